/*
 * Robolectric tests for the birthday and wedding forms and the template screens. Helpers type into
 * the form fragment's fields, set dates and times through the dialogs the labels open, and read
 * back field errors, toasts, the started activity or saved preferences. A successful submit writes
 * each field into the db preferences and the form type into Form_DB; the template screen reads
 * that type to choose its tabs. stopDi nulls AdStateHolder._adform after each test.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.TemplateCardViewHolder;
import app.adapters.TemplateListAdapter;
import app.models.ProgressHelper;
import com.google.android.material.tabs.TabLayout;
import com.quarotra.cardmaker.invitemaker.activity.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: the birthday and wedding forms, then the template grid, its preview and the editor. */
@RunWith(RobolectricTestRunner.class)
public class FormsAndTemplatesTest {

    @After public void stopDi() { app.state.AdStateHolder._adform = null; }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // Unlike idle, this advances the looper clock one second, so delayed posts from setup also
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return a;
    }

    /**
     * Runs only tasks already due on the main looper, without advancing its clock.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static void type(View page, int id, String text) { ((TextView) page.findViewById(id)).setText(text); }

    private static String text(View page, int id) { return ((TextView) page.findViewById(id)).getText().toString(); }

    /**
     * String.valueOf turns a missing error into the text "null", so a wrong assert fails instead
     * of throwing.
     */
    private static String error(View page, int id) { return String.valueOf(((TextView) page.findViewById(id)).getError()); }

    /**
     * The short class name is relative to the package, hence the leading dot in expected values;
     * this throws if nothing was started.
     */
    private static String started(Activity a) { return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName(); }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Taps the page's date label and sets the date in the picker that opens (month 0-based). */
    private static void pickDate(View page, int year, int month, int day) {
        page.findViewById(R.id.dateView).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Setting the date and pressing the positive button confirms it as a user would, so the
        // page's date listener runs.
        dialog.updateDate(year, month, day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pickTime(View page, int hour, int minute) {
        page.findViewById(R.id.timeView).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // hour is 24-hour: 13 shows as 1:07 pm and 0 as 12:05 am in the tests below.
        dialog.updateTime(hour, minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String saved(String... keys) {
        // Joins each db value with a trailing '|': a missing key appends "null" and an empty value
        // appends nothing, as the "Ann|Bob|||" of the wedding test shows.
        StringBuilder values = new StringBuilder();
        for (String key : keys) values.append(prefs("db").getString(key, null)).append('|');
        return values.toString();
    }

    private static void waitForImage(ImageView image) throws InterruptedException {
        // Polls up to 200 times with 100 ms sleeps because the image loads off the main thread,
        // then requires a drawable.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertNotNull(image.getDrawable());
    }

    /** Job 7: the birthday form, its pickers, submit, saved values, the template screen; back goes home. */
    @Test
    public void birthdayFormSavesAndOpensTemplates() {
        FormActivity form = start(FormActivity.class, new Intent());
        View page = form.getSupportFragmentManager().getFragments().get(0).getView();
        type(page, R.id.nameInput, "Ann");
        type(page, R.id.venueInput, "Hall");
        type(page, R.id.messageInput, "Come");
        type(page, R.id.phoneInput, "5551234");
        // Year 2027, month 2, day 5 is 5 March 2027, a Friday, as the label check expects.
        pickDate(page, 2027, 2, 5);
        pickTime(page, 13, 7);
        // The label is the day name, a slash and a space, then day/month/year with a 1-based
        // month.
        assertEquals("Friday/ 5/3/2027", text(page, R.id.dateView));
        assertEquals("1:07 pm", text(page, R.id.timeView));
        form.findViewById(R.id.next_btn).performClick();
        idle();
        assertEquals(".activity.Templete_Text_Activity", started(form));
        // The date is saved in parts: day name, day number with a leading space, short month name
        // and year.
        assertEquals("Ann|Hall|Come|5551234|1:07 pm|Friday| 5|Mar|2027|", saved("Birthday_Name", "Birthday_Venue",
                "Birthday_Message", "Birthday_Phone", "Birthday_Time", "DayName_Birthday", "DayDate_Birthday",
                "Month_Birthday", "Year_Birthday"));
        assertEquals("Birthday Form", prefs("Form_DB").getString("Check_Wedding_Form", null));
        // The logo returns to home and finishes the form.
        form.findViewById(R.id.logo_iv).performClick();
        assertEquals(".activity.OrignalMainActivity", started(form));
        assertTrue(form.isFinishing());
    }

    /** The birthday submit refuses each missing field in turn, and a phone number under 7 digits. */
    @Test
    public void birthdaySubmitRefusesMissingFields() {
        FormActivity form = start(FormActivity.class, new Intent());
        View page = form.getSupportFragmentManager().getFragments().get(0).getView();
        View submit = form.findViewById(R.id.next_btn);
        // Each submit stops at the first missing field, reported as an error on the field or, for
        // date and time, as a toast.
        submit.performClick();
        assertEquals("Enter Name", error(page, R.id.nameInput));
        type(page, R.id.nameInput, "Ann");
        submit.performClick();
        assertEquals("Enter Venue", error(page, R.id.venueInput));
        type(page, R.id.venueInput, "Hall");
        submit.performClick();
        assertEquals("Enter Message", error(page, R.id.messageInput));
        type(page, R.id.messageInput, "Come");
        submit.performClick();
        assertEquals("Enter Date", ShadowToast.getTextOfLatestToast());
        pickDate(page, 2027, 0, 1);
        submit.performClick();
        assertEquals("Enter Time", ShadowToast.getTextOfLatestToast());
        pickTime(page, 9, 30);
        // Six digits is one short of the seven-digit minimum.
        type(page, R.id.phoneInput, "555123");
        submit.performClick();
        assertEquals("Minimum no should be 7", error(page, R.id.phoneInput));
        // After all the refusals nothing was started and nothing was saved.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertNull(prefs("db").getString("Birthday_Name", null));
    }

    /** The wedding tab swaps the buttons; its submit refuses each missing field in turn, then saves. */
    @Test
    public void weddingSubmitRefusesMissingFieldsThenSaves() {
        FormActivity form = start(FormActivity.class, new Intent());
        ((TabLayout) form.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        assertEquals(View.GONE, form.findViewById(R.id.next_btn).getVisibility());
        View submit = form.findViewById(R.id.skip_btn);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // The second fragment holds the wedding form.
        View page = form.getSupportFragmentManager().getFragments().get(1).getView();
        submit.performClick();
        assertEquals("Enter Name", error(page, R.id.brideNameInput));
        type(page, R.id.brideNameInput, "Ann");
        type(page, R.id.groomNameInput, "Bob");
        type(page, R.id.messageInput, "Come");
        submit.performClick();
        assertEquals("Enter Venue", error(page, R.id.venueInput));
        type(page, R.id.venueInput, "Hall");
        submit.performClick();
        assertEquals("Enter Date", ShadowToast.getTextOfLatestToast());
        // Month 11 is December; 31 December 2028 is a Sunday, as the saved values expect.
        pickDate(page, 2028, 11, 31);
        submit.performClick();
        assertEquals("Enter Time", ShadowToast.getTextOfLatestToast());
        pickTime(page, 0, 5);
        submit.performClick();
        assertEquals("Enter RSVP", error(page, R.id.rsvpInput));
        type(page, R.id.rsvpInput, "Cy");
        // Three digits fails the minimum, while the emptied field below passes, so a blank phone
        // is accepted.
        type(page, R.id.phoneInput, "123");
        submit.performClick();
        assertEquals("Minimum no should be 7", error(page, R.id.phoneInput));
        assertNull(shadowOf(form).getNextStartedActivity());
        type(page, R.id.phoneInput, "");
        submit.performClick();
        assertEquals(".activity.Templete_Text_Activity", started(form));
        // The father names and phone were never typed, so they save as empty strings.
        assertEquals("Ann|Bob|||Come|Hall|Sunday| 31|Dec|2028|12:05 am|Cy||", saved("Bride_Name", "Grooms_Name",
                "Brids_Father_Name", "Grooms_Father_Name", "Message", "Venue", "DayName", "DayDate", "Month",
                "Year", "Time", "RSVP", "Phone"));
        assertEquals("Wedding Form", prefs("Form_DB").getString("Check_Wedding_Form", null));
    }

    /** Job 8: a card opens the preview (one at a time), next opens the editor with the template; back returns. */
    @Test
    public void templateCardOpensPreviewThenEditor() throws Exception {
        // Birthday Form makes the template screen show a single tab.
        prefs("Form_DB").edit().putString("Check_Wedding_Form", "Birthday Form").commit();
        Templete_Text_Activity templates = start(Templete_Text_Activity.class, new Intent());
        assertEquals(1, ((TabLayout) templates.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView grid = templates.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recyclerView);
        // Twelve birthday templates, of which index 2 is the third.
        assertEquals(12, grid.getAdapter().getItemCount());
        TemplateCardViewHolder third = (TemplateCardViewHolder) grid.findViewHolderForAdapterPosition(2);
        waitForImage(third.binding.imageView);
        // Tapped twice, yet only one preview may start, as the null check that follows requires.
        third.itemView.performClick();
        third.itemView.performClick();
        Intent show = shadowOf(templates).getNextStartedActivity();
        assertNull(shadowOf(templates).getNextStartedActivity());
        String template = "file:///android_asset/three_birthday_for_ground_temp.webp|"
                + "file:///android_asset/three_birthday_back_ground_temp.webp|2";
        assertEquals(template, show.getStringExtra("fourGroundfileName") + "|"
                + show.getStringExtra("backgroundfileName") + "|" + show.getStringExtra("position"));
        TempletePreviewActivity preview = start(TempletePreviewActivity.class, show);
        waitForImage(preview.findViewById(R.id.previewImage));
        preview.findViewById(R.id.nextButton).performClick();
        Intent editor = shadowOf(preview).getNextStartedActivity();
        assertEquals(TextStickerActivity.class.getName(), editor.getComponent().getClassName());
        // The preview adds formName, the saved form type, to the extras it forwards.
        assertEquals(template + "|Birthday Form", editor.getStringExtra("fourGroundfileName") + "|"
                + editor.getStringExtra("backgroundfileName") + "|" + editor.getStringExtra("position") + "|"
                + editor.getStringExtra("formName"));
        preview.findViewById(R.id.backButton).performClick();
        assertTrue(preview.isFinishing());
        // With the preview closed, another card opens a preview again.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(".activity.TempletePreviewActivity", started(templates));
        templates.findViewById(R.id.backButton).performClick();
        assertTrue(templates.isFinishing());
    }

    /** The saved form type picks the template tabs; every card's images are bundled assets. */
    @Test
    public void templateTabsFollowFormTypeAndCardsHaveTheirImages() {
        prefs("Form_DB").edit().putString("Check_Wedding_Form", "Wedding Form").commit();
        TabLayout tabs = start(Templete_Text_Activity.class, new Intent()).findViewById(R.id.tabLayout);
        // Wedding Form yields one Wedding tab; once Form_DB is cleared, both tabs show, wedding
        // first.
        assertEquals("1 Wedding", tabs.getTabCount() + " " + tabs.getTabAt(0).getText());
        prefs("Form_DB").edit().clear().commit();
        Templete_Text_Activity both = start(Templete_Text_Activity.class, new Intent());
        tabs = both.findViewById(R.id.tabLayout);
        assertEquals("2 Wedding Birthday", tabs.getTabCount() + " " + tabs.getTabAt(0).getText() + " "
                + tabs.getTabAt(1).getText());
        List<String> missing = new ArrayList<>();
        int cards = 0;
        // Scans every page fragment's grid and reads each card as a ProgressHelper from the
        // adapter's items list.
        for (Fragment page : both.getSupportFragmentManager().getFragments()) {
            RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
            for (Object item : ((TemplateListAdapter) grid.getAdapter()).items) {
                ProgressHelper card = (ProgressHelper) item;
                cards++;
                for (String uri : new String[] {card.picName, card.foregroundFileName, card.backgroundFileName}) {
                    // Strips the asset prefix so AssetManager can open the name; a name that fails
                    // to open is recorded.
                    String name = uri.substring("file:///android_asset/".length());
                    try {
                        both.getAssets().open(name).close();
                    } catch (java.io.IOException e) {
                        missing.add(name);
                    }
                }
            }
        }
        // Both tabs hold 24 cards together, twelve of them birthday ones.
        assertEquals(24, cards);
        assertEquals("[not forgound image]", missing.toString()); // the one template without a foreground
    }
}
