/*
 * Handles the wedding form's two clickable controls, chosen by mode. Mode 0 opens a 12-hour time
 * picker, and any other mode reads, checks and saves the form. Saving splits the date label
 * written by DatePickerListener into the fragment's dayName, dayDate, monthNumber, monthName and
 * year fields, then reads nine inputs into DialogHolders. With no phone it stores them through
 * PrefsHelper and starts Templete_Text_Activity at once. With a valid phone it passes them to
 * AdManager.showAd inside a WeddingSaveCallable. The fragment's isNavigating flag blocks a second
 * launch until a delayed WeddingResetRunnable runs.
 */
package app.invitation.form;

import app.ads.AdManager;
import binding.AdContainerBinding;
import collections.ListHelper;
import prefs.PrefsHelper;
import checks.ArgChecks;
import app.runtime.DialogHolder;
import text.StringChecks;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.quarotra.cardmaker.invitemaker.activity.FormValues;

public final class WeddingFormClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects the time-picker action; any other value selects the submit action.
     */
    public final int mode;
    public final WeddingFormFragment form;

    public WeddingFormClickListener(WeddingFormFragment form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Starts at 12:10 in 12-hour mode, with a theme resource as the second argument;
                // the picked time goes to the fragment's timeSetListener.
                TimePickerDialog timePickerDialog = new TimePickerDialog(form.requireActivity(), 2131951914, form.timeSetListener, 12, 10, false);
                timePickerDialog.show();
                // getButton only returns the buttons once show() has run, so this must come after
                // it.
                timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                // Returns rather than breaks, which has the same effect because nothing follows
                // the switch.
                return;
            default:
                // Splits the "Day/ date/month/year" label into its parts.
                String dateText = form.getBinding().dateView.getText().toString();
                // Parsing is skipped for an empty label, so the fragment keeps its previous date
                // fields.
                if (dateText.length() > 0) {
                    // A manual split on "/" that, unlike String.split, keeps trailing empty parts;
                    // with no slash the list holds only the whole label.
                    Pattern pattern = Pattern.compile("/");
                    ArgChecks.checkNotNull("compile(...)", pattern);
                    Matcher matcher = pattern.matcher(dateText);
                    List list;
                    if (!matcher.find()) {
                        list = ListHelper.listOf(dateText.toString());
                    } else {
                        ArrayList parts = new ArrayList(10);
                        int fromIndex = 0;
                        do {
                            // Each slice ends where the next slash starts; the text after the
                            // final slash is added once the loop stops.
                            parts.add(dateText.subSequence(fromIndex, matcher.start()).toString());
                            fromIndex = matcher.end();
                        } while (matcher.find());
                        parts.add(dateText.subSequence(fromIndex, dateText.length()).toString());
                        list = parts;
                    }
                    // Indexes 0 to 3 need four parts, or the indexing throws; the W/ d/m/y label
                    // yields W, " d" with its leading space, m and y.
                    String[] splitDate = (String[]) list.toArray(new String[0]);
                    form.dayName = splitDate[0];
                    form.dayDate = splitDate[1];
                    form.monthNumber = splitDate[2];
                    form.year = splitDate[3];
                    String month;
                    // Turns the month number into a short name, so "11" gives "Nov"; an unmatched
                    // value leaves month null.
                    if (StringChecks.matches(form.monthNumber, "1", false)) month = "Jan";
                    else if (StringChecks.matches(form.monthNumber, "2", false)) month = "Feb";
                    else if (StringChecks.matches(form.monthNumber, "3", false)) month = "Mar";
                    else if (StringChecks.matches(form.monthNumber, "4", false)) month = "Apr";
                    else if (StringChecks.matches(form.monthNumber, "5", false)) month = "May";
                    else if (StringChecks.matches(form.monthNumber, "6", false)) month = "Jun";
                    else if (StringChecks.matches(form.monthNumber, "7", false)) month = "Jul";
                    else if (StringChecks.matches(form.monthNumber, "8", false)) month = "Aug";
                    else if (StringChecks.matches(form.monthNumber, "9", false)) month = "Sep";
                    else if (StringChecks.matches(form.monthNumber, "10", false)) month = "Oct";
                    else if (StringChecks.matches(form.monthNumber, "11", false)) month = "Nov";
                    else if (StringChecks.matches(form.monthNumber, "12", false)) month = "Dec";
                    else month = null;
                    // monthName is overwritten only on a match, so an unrecognised number keeps
                    // the earlier name.
                    if (month != null) form.monthName = month;
                }
                // Every input, the father names and RSVP included, is captured in a DialogHolder
                // so the same objects can be handed to WeddingSaveCallable.
                final DialogHolder brideName = new DialogHolder();
                brideName.value = String.valueOf(((TextInputEditText) form.getBinding().brideNameInput).getText());
                final DialogHolder groomName = new DialogHolder();
                groomName.value = String.valueOf(((TextInputEditText) form.getBinding().groomNameInput).getText());
                final DialogHolder brideFatherName = new DialogHolder();
                brideFatherName.value = String.valueOf(((TextInputEditText) form.getBinding().brideFatherInput).getText());
                final DialogHolder groomFatherName = new DialogHolder();
                groomFatherName.value = String.valueOf(((TextInputEditText) form.getBinding().groomFatherInput).getText());
                final DialogHolder message = new DialogHolder();
                message.value = String.valueOf(((TextInputEditText) form.getBinding().messageInput).getText());
                final DialogHolder venue = new DialogHolder();
                venue.value = String.valueOf(((TextInputEditText) form.getBinding().venueInput).getText());
                final DialogHolder rsvp = new DialogHolder();
                rsvp.value = String.valueOf(((TextInputEditText) form.getBinding().rsvpInput).getText());
                final DialogHolder phone = new DialogHolder();
                phone.value = String.valueOf(((TextInputEditText) form.getBinding().phoneInput).getText());
                final DialogHolder time = new DialogHolder();
                // The time comes from the label the picker sets, not from an editable field.
                time.value = form.getBinding().timeView.getText().toString();

                // Checks stop at the first gap, in this order: bride, groom, message, venue, date,
                // time, rsvp, phone. Both father names may stay empty.
                if (((CharSequence) brideName.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().brideNameInput).setError("Enter Name");
                } else if (((CharSequence) groomName.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().groomNameInput).setError("Enter Name");
                } else if (((CharSequence) message.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().messageInput).setError("Enter Message");
                } else if (((CharSequence) venue.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().venueInput).setError("Enter Venue");
                } else if (form.getBinding().dateView.getText().equals("")) {
                    // Date and time have no input to mark, so a Toast is shown instead of an error
                    // mark.
                    Toast.makeText(form.requireContext(), "Enter Date", Toast.LENGTH_SHORT).show();
                } else if (ArgChecks.areEqual(time.value, "")) {
                    Toast.makeText(form.requireContext(), "Enter Time", Toast.LENGTH_SHORT).show();
                } else if (((CharSequence) rsvp.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().rsvpInput).setError("Enter RSVP");
                } else if (((CharSequence) phone.value).length() == 0) {
                    // No phone given: save and open the editor right away.
                    if (!form.isNavigating) {
                        // startActivity runs only at the end, after every write has been queued
                        // with apply().
                        Intent intent3 = new Intent(form.requireActivity(), Templete_Text_Activity.class);
                        // Unlike the birthday flow, the form type is recorded before the values
                        // are stored rather than after startActivity.
                        FormValues.saveFormType(form.requireActivity(), "Wedding Form");
                        String string;
                        String bridNameData = string = (String) brideName.value;
                        SharedPreferences.Editor edit2;
                        (edit2 = PrefsHelper.editor(0, form.requireActivity(), bridNameData, "name", "db")).putString("Bride_Name", string);
                        edit2.apply();
                        String string2;
                        String groomNameData = string2 = (String) groomName.value;
                        // The same edit2 variable is reused for each field, and every editor is
                        // applied before the variable is reassigned.
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), groomNameData, "name", "db");
                        edit2.putString("Grooms_Name", string2);
                        edit2.apply();
                        String string3;
                        String brdNameData = string3 = (String) brideFatherName.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), brdNameData, "name", "db");
                        // The father names are stored even when empty, since no check covers them.
                        edit2.putString("Brids_Father_Name", string3);
                        edit2.apply();
                        String string4;
                        String grmNameData = string4 = (String) groomFatherName.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), grmNameData, "name", "db");
                        edit2.putString("Grooms_Father_Name", string4);
                        edit2.apply();
                        String string5;
                        String messagedata = string5 = (String) message.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), messagedata, "name", "db");
                        edit2.putString("Message", string5);
                        edit2.apply();
                        String string6;
                        String venueValue = string6 = (String) venue.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), venueValue, "name", "db");
                        edit2.putString("Venue", string6);
                        edit2.apply();
                        // The date parts come from the parsed fragment fields; Month gets the
                        // short name, not the number.
                        PrefsHelper.putString(0, form.requireActivity(), "db", "DayName", form.dayName);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "DayDate", form.dayDate);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "Month", form.monthName);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "Year", form.year);
                        String string7;
                        String timedata = string7 = (String) time.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), timedata, "name", "db");
                        edit2.putString("Time", string7);
                        edit2.apply();
                        String string8;
                        String rsvpdata = string8 = (String) rsvp.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), rsvpdata, "name", "db");
                        // RSVP is known to be non-empty here, while the phone written next is
                        // empty in this branch.
                        edit2.putString("RSVP", string8);
                        edit2.apply();
                        String string9;
                        String phonNumber = string9 = (String) phone.value;
                        edit2 = PrefsHelper.editor(0, form.requireActivity(), phonNumber, "name", "db");
                        edit2.putString("Phone", string9);
                        edit2.apply();
                        form.startActivity(intent3);
                        // The lock lasts 100 ms on Android 11 (API 30) and later and 2000 ms
                        // before it; the runnable's mode differs between the two posts.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            form.isNavigating = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new WeddingResetRunnable(form, 0), 100L);
                        } else {
                            form.isNavigating = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new WeddingResetRunnable(form, 1), 2000L);
                        }
                    }
                } else if (((String) phone.value).length() < 7) {
                    ((TextInputEditText) form.getBinding().phoneInput).setError("Minimum no should be 7");
                } else {
                    // Phone given: show the ad first, then save and open the editor.
                    if (!form.isNavigating) {
                        // The shared AdManager is created lazily and kept in the static field for
                        // later clicks.
                        if (AdManager.instance == null) AdManager.instance = new AdManager();
                        // WeddingSaveCallable gets the nine holders in the order bride, groom,
                        // bride's father, groom's father, message, venue, time, rsvp, phone. All
                        // of them are DialogHolder, so the compiler cannot catch a swapped order.
                        if (AdManager.instance != null) {
                            AdManager.showAd(form.requireActivity(), "FormTemplate", (ConstraintLayout) ((AdContainerBinding) form.getBinding().adContainer).container, new WeddingSaveCallable(form, brideName, groomName, brideFatherName, groomFatherName, message, venue, time, rsvp, phone));
                        }
                    }
                }
                return;
        }
    }
}
