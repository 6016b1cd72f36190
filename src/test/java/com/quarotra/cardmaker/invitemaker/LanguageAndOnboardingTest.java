/*
 * Robolectric tests for the language picker and the three onboarding pages, reading what the user
 * sees from view trees and from shared preferences. start() builds an activity with at most one
 * string extra and click() taps a view. Both then move the clock one second so delayed work runs.
 * rows() lays out the language list and lists its names with a "*" on the picked one. page() finds
 * which pager child sits at the current item's offset. The language choice is saved to
 * preferences, and onboarding reads firstTimeFlow from the same file, so tests write there to
 * choose a flow.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.quarotra.cardmaker.invitemaker.activity.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4: the language screen and the onboarding pages. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndOnboardingTest {

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. This is the file where the picker saves codeLanguage and
        // idLanguage and where onboarding reads firstTimeFlow.
        return RuntimeEnvironment.getApplication().getSharedPreferences("QuaroTra", 0);
    }

    private static <T extends Activity> T start(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // With a null key no extra is added, which is the plain first-run launch.
        if (key != null) intent.putExtra(key, value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The one-second advance runs work the screen posts with a short delay, such as list fills
        // and pager moves.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The language rows as shown, top to bottom; the picked one ends with "*". */
    private static List<String> rows(LanguageActivity activity) {
        ViewGroup list = activity.findViewById(R.id.languageList);
        // A spec of 0 is MeasureSpec.UNSPECIFIED. The layout into a tall 1000x5000 box makes the
        // list lay out its rows down to the last one, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The picked row is recognised by the resource its dot drawable was created from, not
            // by any text, so a style change to the dot would need this test to change.
            boolean picked = shadowOf(((ImageView) row.findViewById(R.id.dotImage)).getDrawable())
                    .getCreatedFromResId() == R.drawable.language_dot_selected;
            rows.add(((TextView) row.findViewById(R.id.nameText)).getText() + (picked ? "*" : ""));
        }
        return rows;
    }

    /** The title of the onboarding page in view (the smooth scroll runs only when drawn). */
    private static String page(OnBoardingScreenActivity activity) {
        // The pager only finishes its smooth scroll while time passes, so two seconds are run
        // before the page is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewPager pager = activity.viewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages are laid out side by side, so the page in view starts at currentItem times the
            // pager width; for example, item 1 in a 1080-wide pager starts at left 1080.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) return ((TextView) page.findViewById(R.id.item_title)).getText().toString();
        }
        return null;
    }

    /** Each test is a new process: Koin, which starts once per process, is stopped after it. */
    @org.junit.After
    public void endProcess() {
        app.state.AdStateHolder._adform = null;
    }

    @Test
    public void newUserPicksHindiSortsZtoAAndGoesOnToOnboardingInHindi() {
        LanguageActivity language = start(LanguageActivity.class, null, null);
        List<String> shown = rows(language);
        // A-Z is the first order, so the 15 rows start with Arabic.
        assertEquals(15, shown.size());
        assertEquals("Arabic", shown.get(0));
        int hindi = shown.indexOf("Hindi");
        ((ViewGroup) language.findViewById(R.id.languageList)).getChildAt(hindi).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(language, R.id.zToATab);
        shown = rows(language);
        assertEquals("Spanish (Mexico)", shown.get(0));
        // In the Z-A order the picked row carries the "*" marker at index 7, with Arabic at the
        // other end at index 14.
        assertEquals("Hindi*", shown.get(7));
        assertEquals("Arabic", shown.get(14));
        assertEquals("hi", prefs().getString("codeLanguage", null));
        // The saved id 12 is not Hindi's row position, which is 7 in both orders. The id is a
        // fixed number for the language, not an index into the list.
        assertEquals(12, prefs().getInt("idLanguage", 0));

        click(language, R.id.doneButton);
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(OnBoardingScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity onboarding = Robolectric.buildActivity(OnBoardingScreenActivity.class, next).setup().get();
        // Onboarding must start with the picked locale applied, so its strings below come from the
        // Hindi resources.
        assertEquals("hi", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("कैसे इस्तेमाल करें", page((OnBoardingScreenActivity) onboarding));
        assertEquals("छोड़ें", ((TextView) onboarding.findViewById(R.id.skipButton)).getText().toString());
        assertEquals("आगे", ((TextView) onboarding.findViewById(R.id.nextButton)).getText().toString());
    }

    @Test
    public void onboardingWalksThreePagesAndLandsOnHome() {
        OnBoardingScreenActivity onboarding = start(OnBoardingScreenActivity.class, null, null);
        assertEquals("How to use", page(onboarding));
        click(onboarding, R.id.nextButton);
        assertEquals("Pick from templates", page(onboarding));
        // The second page asks for notification permission. The started Intent carries the
        // permission names under the platform's request-permissions extra.
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, shadowOf(onboarding)
                .getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        click(onboarding, R.id.nextButton);
        assertEquals("Save & share", page(onboarding));
        ViewGroup dots = onboarding.findViewById(R.id.dotsContainer);
        assertEquals(3, dots.getChildCount());
        // The third dot takes the blackTransparent colour while the third page is in view.
        assertEquals(onboarding.getColor(R.color.blackTransparent), ((TextView) dots.getChildAt(2)).getCurrentTextColor());
        click(onboarding, R.id.nextButton);
        assertEquals(OrignalMainActivity.class.getName(),
                shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // The third Next starts the home screen and closes onboarding so back does not return to
        // it.
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void languageDoneNeedsAPickReturnsHomeWhenOpenedFromHomeAndBackCloses() {
        LanguageActivity language = start(LanguageActivity.class, null, null);
        click(language, R.id.zToATab);
        click(language, R.id.aToZTab);
        assertEquals("Arabic", rows(language).get(0));
        click(language, R.id.doneButton);
        // Done without a pick only shows a toast; nothing starts and the screen stays open.
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertFalse(language.isFinishing());
        language.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(language.isFinishing());

        // A saved French choice, and the FlowCheckLanguage "Home" extra below, stand for a user
        // who opens the picker from the home screen.
        prefs().edit().putString("codeLanguage", "fr").putInt("idLanguage", 5).commit();
        LanguageActivity fromHome = start(LanguageActivity.class, "FlowCheckLanguage", "Home");
        assertTrue(rows(fromHome).contains("French*"));
        click(fromHome, R.id.doneButton);
        // In the home flow Done starts nothing and just finishes, so the user falls back to the
        // home screen.
        assertNull(shadowOf(fromHome).getNextStartedActivity());
        assertTrue(fromHome.isFinishing());
    }

    @Test
    public void onboardingBackSkipGetStartedAndTheDrawerWay() {
        OnBoardingScreenActivity firstRun = start(OnBoardingScreenActivity.class, null, null);
        // Skip moves on to the second page instead of leaving onboarding.
        click(firstRun, R.id.skipButton);
        assertEquals("Pick from templates", page(firstRun));
        // Pops the notification permission Intent so the null check after the two back presses
        // only sees what back started.
        shadowOf(firstRun).getNextStartedActivity(); // the notification permission request
        firstRun.onBackPressed();
        assertEquals("How to use", page(firstRun));
        // Back steps back one page at a time and finishes on the first page, starting nothing.
        firstRun.onBackPressed();
        assertTrue(firstRun.isFinishing());
        assertNull(shadowOf(firstRun).getNextStartedActivity());

        // With firstTimeFlow false, Get Started leads to the home screen after its delay, which
        // the six-second advance covers.
        prefs().edit().putBoolean("firstTimeFlow", false).commit();
        OnBoardingScreenActivity fromHome = start(OnBoardingScreenActivity.class, null, null);
        click(fromHome, R.id.getStartedButton);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(OrignalMainActivity.class.getName(),
                shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());

        // Opened with checkFlowForIAP set to "DrawerActivity", Get Started finishes the screen and
        // starts nothing, so the user returns to the drawer.
        OnBoardingScreenActivity fromDrawer = start(OnBoardingScreenActivity.class, "checkFlowForIAP", "DrawerActivity");
        click(fromDrawer, R.id.getStartedButton);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(fromDrawer).getNextStartedActivity());
        assertTrue(fromDrawer.isFinishing());
    }
}
