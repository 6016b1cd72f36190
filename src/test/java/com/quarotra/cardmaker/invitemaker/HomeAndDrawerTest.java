/*
 * Robolectric tests that tap through the home screen, the drawer, the feedback form and three
 * standalone screens, and check which Intent, dialog or toast each tap produces. Each test builds
 * real activities with buildActivity().setup(). It then idles the main looper so posted work runs
 * before the test reads the started activities from the shadows. freshProcess resets the static
 * fields the screens read, so no test starts from values another test left behind. home(), click()
 * and target() turn a tap into the started component's class name. The looper clock is advanced
 * between taps because the home screen blocks taps that come too close together.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.quarotra.cardmaker.invitemaker.activity.*;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Home (job 5), drawer and feedback (job 6), and the screens that nothing opens (job 14). */
@RunWith(RobolectricTestRunner.class)
public class HomeAndDrawerTest {

    @Before
    public void freshProcess() throws Exception {
        // The field is not public, so reflection is needed to reach it; set(null, null) writes
        // null into the static field, since a static field takes no receiver.
        Field dexter = Dexter.class.getDeclaredField("instance"); // a permission request left open elsewhere
        dexter.setAccessible(true);
        dexter.set(null, null);
        // The rate-dialog test depends on this count: a home start after a reset to 0 may ask for
        // a rating, while a second start without a reset never does.
        SpleshScreenActivity.launchCount = 0;
        // Reset here so that one test's value never reaches the next test.
        OrignalMainActivity.suppressAdOnResume = false;
        // The rate-dialog test changes this to 2 (stars dialog) and 3 (no dialog), so it must go
        // back to 1 before every test.
        ApplicationControler.cacheExpiration = 1; // the app's default rating_dialog value
        // The update test turns this on to make a cancelled update result show its dialog; with
        // false, that result shows nothing.
        ApplicationControler.isNetworkReady = false;
    }

    @After
    public void stopDi() {
        // Cleared after every test, as the other test classes do, so the next test does not
        // inherit the value.
        app.state.AdStateHolder._adform = null;
    }

    private static void idle() {
        // idle() runs only the tasks that are due now and does not move the clock; delayed work
        // needs ShadowLooper.idleMainLooper with a duration.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OrignalMainActivity home() {
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // what those steps posted, including the rate dialog and the permission request.
        OrignalMainActivity home = Robolectric.buildActivity(OrignalMainActivity.class).setup().get();
        idle();
        // Without this pop, a test's first getNextStartedActivity would return the permission
        // Intent instead of the Intent from its own tap.
        shadowOf(home).clearNextStartedActivities(); // the notification permission request
        return home;
    }

    /** Clicks a view and gives back the screen the activity starts (null if none). */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the Intent it returns, so each click consumes one start.
        // A null return means the tap started nothing, which the tap-guard test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // The Intent must be non-null and explicit. A tap that started nothing makes this throw,
        // and a chooser has to be checked by its action instead.
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        OrignalMainActivity home = home();
        Intent language = click(home, R.id.modelsCard);
        assertEquals(LanguageActivity.class.getName(), target(language));
        // The "Home" extra matters: the language test shows that Done then only finishes the
        // screen and does not go on to onboarding.
        assertEquals("Home", language.getStringExtra("FlowCheckLanguage"));
        assertEquals(OnBoardingScreenActivity.class.getName(), target(click(home, R.id.framesCard)));
        assertEquals(BGActivity.class.getName(), target(click(home, R.id.newCard)));
        // Tapping the new-card tile also records "CropActivity" under the key "BGActivity" in the
        // CheckActivity_DB preferences.
        assertEquals("CropActivity", home.getSharedPreferences("CheckActivity_DB", 0).getString("BGActivity", null));
        // Moves the clock well past the tap guard's window so the next card tap is accepted;
        // without it the click would return null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(FormActivity.class.getName(), target(click(home, R.id.paintingCard)));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Templete_Text_Activity.class.getName(), target(click(home, R.id.shareCard)));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(DrawerActivity.class.getName(), target(click(home, R.id.actionImage)));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent premium = click(home, R.id.premiumIcon);
        assertEquals(PremiumActivity.class.getName(), target(premium));
        assertEquals("DrawerActivity", premium.getStringExtra("checkFlowForIAP"));
        Intent chooser = click(home, R.id.categoriesCard);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is wrapped in a chooser, so the send Intent is read from EXTRA_INTENT.
        // Its text must end with a details query naming this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        AskAgain.grant(click(home, R.id.menuCard)); // My Work asks for the media permissions first
        // My Work is started by the home screen once the grant arrives, so its Intent is read from
        // home's shadow and not from the permission screen.
        assertEquals(MyCreationActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void myWorkRefusedForGoodLeadsToTheAppSettings() {
        OrignalMainActivity home = home();
        // The My Work tap starts the permission activity; building that activity from the tap's
        // own Intent is what makes the permission request run.
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, click(home, R.id.menuCard)).setup().get();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Both requested permissions are answered with -1 (PackageManager.PERMISSION_DENIED),
        // which leads to the dialog that points to the app settings.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The settings screen is started through the application context, so it is read from the
        // application's shadow and not from home.
        Intent settings = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI has the form package:<name>, so its scheme-specific part is the package
        // name itself.
        assertEquals(home.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void myWorkAskedAgainAfterADenialOpensOnGrant() {
        OrignalMainActivity home = home();
        // Marks both media permissions as denied before, so the tap re-asks instead of asking for
        // the first time; a grant must still open My Work.
        AskAgain.deniedOnce("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        AskAgain.grant(click(home, R.id.menuCard));
        assertEquals(MyCreationActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void tapGuardBlocksADoubleTapAndResetsForTheNextTap() {
        OrignalMainActivity home = home();
        assertEquals(FormActivity.class.getName(), target(click(home, R.id.paintingCard)));
        // Worked example: the first painting tap opens the form, an instant repeat returns null,
        // and 100 ms later the same card opens again.
        assertNull(click(home, R.id.paintingCard));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(FormActivity.class.getName(), target(click(home, R.id.paintingCard)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(DrawerActivity.class.getName(), target(click(home, R.id.actionImage)));
        // The guard is shared across cards: an instant new-card tap right after the drawer tap is
        // blocked, and after 1 s it opens the background screen.
        assertNull(click(home, R.id.newCard));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BGActivity.class.getName(), target(click(home, R.id.newCard)));
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        OrignalMainActivity home = home();
        home.onBackPressed();
        // The first back only warns and keeps the screen open.
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the exit window closes
        home.onBackPressed();
        // Once the window has closed, a back press warns again instead of exiting; only the third
        // press, inside the new window, finishes the activity.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateDialogsFollowRemoteConfigAndSavedRating() {
        // rating_dialog 1: the yes/no dialog; yes saves the rating.
        OrignalMainActivity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateAccept).performClick();
        assertFalse(dialog.isShowing());
        // A "yes" stores is_Rate_Given as true in the app's shared preferences, and the later home
        // starts read it from there.
        assertTrue(home.getSharedPreferences("QuaroTra", 0).getBoolean("is_Rate_Given", false));
        // Once rated, no dialog on the next start, and the drawer hides its My Work row (as the code says).
        SpleshScreenActivity.launchCount = 0;
        home();
        // The latest dialog is still the same object, which shows that the second home start
        // opened no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        assertFalse(drawer.findViewById(R.id.drawerMyWork).isShown());
        // rating_dialog 2 on a fresh install: the stars dialog; a low star thanks and saves "not rated".
        home.getSharedPreferences("QuaroTra", 0).edit().clear().commit();
        ApplicationControler.cacheExpiration = 2;
        SpleshScreenActivity.launchCount = 0;
        home();
        Dialog stars = ShadowDialog.getLatestDialog();
        assertTrue(stars.isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        stars.findViewById(R.id.rateStar2).performClick();
        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        assertFalse(stars.isShowing());
        // Only the first home start of the process asks; rating_dialog 3 never asks.
        home();
        // launchCount is not reset, so this second start in the same process must not ask; the
        // latest dialog stays the stars one.
        assertEquals(stars, ShadowDialog.getLatestDialog());
        ApplicationControler.cacheExpiration = 3;
        SpleshScreenActivity.launchCount = 0;
        home();
        assertEquals(stars, ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateCheckShowsNothingAndTheCancelledUpdateDialogCloses() {
        OrignalMainActivity home = home();
        // Index 1 is the second log line under the forceAppUpdate tag, which is where the update
        // check reports its result.
        assertEquals("No Update available", ShadowLog.getLogsForTag("forceAppUpdate").get(1).msg);
        // Dismissing the rate dialog first means a non-showing latest dialog later proves that no
        // update dialog appeared.
        ShadowDialog.getLatestDialog().dismiss(); // the rate dialog
        // Request code 100 with RESULT_CANCELED stands for an update flow the user cancelled; the
        // network flag decides whether this shows anything.
        shadowOf(home).callOnActivityResult(100, Activity.RESULT_CANCELED, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // force_update off: no dialog
        ApplicationControler.isNetworkReady = true;
        shadowOf(home).callOnActivityResult(100, Activity.RESULT_CANCELED, null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Tapping yes on the update dialog must close it.
        update.findViewById(R.id.btn_yes).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void drawerRowsAndFeedback() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // The drawer shows the version name with a "Version " prefix.
        assertEquals("Version 1.0", ((TextView) drawer.findViewById(R.id.version)).getText().toString());
        assertEquals(SpleshScreenActivity.class.getName(), target(click(drawer, R.id.drawerHome)));
        assertEquals(FormActivity.class.getName(), target(click(drawer, R.id.drawerCardDesign)));
        Intent premium = click(drawer, R.id.drawerRemoveAds);
        assertEquals(PremiumActivity.class.getName(), target(premium));
        assertEquals("DrawerActivity", premium.getStringExtra("checkFlowForIAP"));
        assertEquals(MyCreationActivity.class.getName(), target(click(drawer, R.id.drawerMyWork)));
        Intent feedback = click(drawer, R.id.drawerFeedback);
        assertEquals(FeedbackActivity.class.getName(), target(feedback));
        click(drawer, R.id.closeDrawer);
        assertTrue(drawer.isFinishing());

        // The feedback screen is built from the Intent the drawer started, so it receives the same
        // extras a real launch would.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        click(screen, R.id.bt3);
        click(screen, R.id.checkBox5);
        // Tapping checkBox5 turns checkBox3 off, and the repeat tap does not untick checkBox5.
        click(screen, R.id.checkBox5); // a second tap keeps the choice
        assertFalse(screen.getBinding().checkBox3.isChecked());
        assertTrue(screen.getBinding().checkBox5.isChecked());
        click(screen, R.id.submitButton);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screensThatNothingOpensShowTheirContent() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        TextView text = policy.findViewById(R.id.policyText);
        assertTrue(text.getText().toString().startsWith("Privacy Policy"));
        // getUrls returns the link spans in the text; the policy must contain exactly one.
        assertEquals(1, text.getUrls().length);
        click(policy, R.id.policyBackButton);
        assertTrue(policy.isFinishing());

        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        assertTrue(check.findViewById(R.id.lottie).isShown());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The 4x4 bitmap travels as a Parcelable extra under "BitmapImage"; the screen must turn
        // it into a drawable in its image view.
        ShwoFullImageActivity full = Robolectric.buildActivity(ShwoFullImageActivity.class,
                new Intent().putExtra("BitmapImage", bitmap)).setup().get();
        assertNotNull(((ImageView) full.findViewById(R.id.full_image_view)).getDrawable());
    }
}
