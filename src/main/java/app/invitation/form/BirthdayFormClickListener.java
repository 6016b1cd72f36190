/*
 * Handles the birthday form's two clickable controls, chosen by mode. Mode 0 opens a 12-hour time
 * picker, and any other mode reads, checks and saves the form. Saving first splits the date label
 * written by DatePickerListener into the fragment's dayName, dayDate, monthNumber, monthName and
 * year fields. With no phone number it then stores every field through PrefsHelper and starts
 * Templete_Text_Activity at once. With a valid phone number it passes the same work to
 * AdManager.showAd as a BirthdaySaveCallable. The fragment's isNavigating flag blocks a second
 * launch until a delayed ResetFlagRunnable clears it.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.quarotra.cardmaker.invitemaker.activity.FormValues;

public final class BirthdayFormClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects the time-picker action; every other value selects the submit action.
     */
    public final int mode;
    public final BirthdayFormFragment form;

    public BirthdayFormClickListener(BirthdayFormFragment form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Opens at 12:10 with is24HourView false; the second argument is a theme resource,
                // and the fragment's timeSetListener receives the chosen time.
                TimePickerDialog dialog;
                (dialog = new TimePickerDialog(form.requireActivity(), 2131951914, form.timeSetListener, 12, 10, false))
                        .show();
                // getButton only returns the buttons once show() has run, so the recolouring has
                // to follow it.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                break;
            default:
                // Splits the "Day/ date/month/year" label into its parts.
                String dateLabel = ((TextView) form.getBinding().dateView).getText().toString();
                // An empty label skips parsing entirely, so the fragment's date fields keep
                // whatever they held before.
                if (dateLabel.length() > 0) {
                    // Splits by hand rather than with String.split, so empty parts between or
                    // after slashes are kept; with no slash at all the list holds only the whole
                    // label.
                    Pattern pattern = Pattern.compile("/");
                    ArgChecks.checkNotNull("compile(...)", pattern);
                    Matcher matcher = pattern.matcher((CharSequence) dateLabel);
                    List list;
                    if (!matcher.find()) list = ListHelper.listOf(dateLabel.toString());
                    else {
                        ArrayList parts = new ArrayList(10);
                        int fromIndex = 0;
                        do {
                            // Each part runs from the end of the previous slash to the start of
                            // the next one; the text after the last slash is added once the loop
                            // stops.
                            parts.add(dateLabel.subSequence(fromIndex, matcher.start()).toString());
                            fromIndex = matcher.end();
                        } while (matcher.find());
                        parts.add(dateLabel.subSequence(fromIndex, dateLabel.length()).toString());
                        list = parts;
                    }
                    String[] array;
                    // Indexes 0 to 3 need at least four parts, or the indexing throws; a label of
                    // the form W/ d/m/y gives W, " d" (the leading space stays), m and y.
                    form.dayName = (array = (String[]) list.toArray(new String[0]))[0];
                    form.dayDate = array[1];
                    form.monthNumber = array[2];
                    form.year = array[3];
                    String month = null;
                    // Maps the month number to a short name, so "3" gives "Mar"; with no match
                    // month stays null and monthName keeps its earlier value.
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
                    if (month != null) form.monthName = month;
                }
                // Each input is read into its own DialogHolder so the same objects can later be
                // handed to BirthdaySaveCallable.
                final DialogHolder nameHolder = new DialogHolder();
                nameHolder.value = String.valueOf(((TextInputEditText) form.getBinding().nameInput).getText());

                final DialogHolder messageHolder = new DialogHolder();
                messageHolder.value = String.valueOf(((TextInputEditText) form.getBinding().messageInput).getText());
                final DialogHolder venueHolder = new DialogHolder();
                venueHolder.value = String.valueOf(((TextInputEditText) form.getBinding().venueInput).getText());
                final DialogHolder phoneHolder = new DialogHolder();
                phoneHolder.value = String.valueOf(((TextInputEditText) form.getBinding().phoneInput).getText());
                final DialogHolder timeHolder = new DialogHolder();
                timeHolder.value = ((TextView) form.getBinding().timeView).getText().toString();

                // Only the first missing field is reported, in the order name, venue, message,
                // date, time, phone; text inputs get an error mark, while date and time, which
                // have no input to mark, get a Toast.
                if (((CharSequence) nameHolder.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().nameInput).setError("Enter Name");
                } else if (((CharSequence) venueHolder.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().venueInput).setError("Enter Venue");
                } else if (((CharSequence) messageHolder.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().messageInput).setError("Enter Message");
                } else if (((TextView) form.getBinding().dateView).getText().equals("")) {
                    Toast.makeText(form.requireActivity(), "Enter Date", Toast.LENGTH_SHORT).show();
                } else if (ArgChecks.areEqual(timeHolder.value, "")) {
                    Toast.makeText(form.requireContext(), "Enter Time", Toast.LENGTH_SHORT).show();
                } else if (((CharSequence) phoneHolder.value).length() == 0) {
                    // No phone given: save and open the editor right away.
                    if (!form.isNavigating) {
                        final Intent intent = new Intent(form.requireActivity(), Templete_Text_Activity.class);
                        String name = (String) nameHolder.value;
                        SharedPreferences.Editor edit2;
                        (edit2 = PrefsHelper.editor(0, form.requireActivity(), name, "name", "db")).putString("Birthday_Name", name);
                        edit2.apply();
                        String venue = (String) venueHolder.value;
                        SharedPreferences.Editor edit3;
                        (edit3 = PrefsHelper.editor(0, form.requireActivity(), venue, "name", "db")).putString("Birthday_Venue", venue);
                        edit3.apply();
                        String time = (String) timeHolder.value;
                        SharedPreferences.Editor edit4;
                        (edit4 = PrefsHelper.editor(0, form.requireActivity(), time, "name", "db")).putString("Birthday_Time", time);
                        edit4.apply();
                        // The date parts come from the fragment fields filled by the parsing
                        // above, not from the label; Month_Birthday gets the short name, not the
                        // number.
                        PrefsHelper.putString(0, form.requireActivity(), "db", "DayName_Birthday", form.dayName);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "DayDate_Birthday", form.dayDate);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "Month_Birthday", form.monthName);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "Year_Birthday", form.year);
                        String message = (String) messageHolder.value;
                        SharedPreferences.Editor edit5;
                        (edit5 = PrefsHelper.editor(0, form.requireActivity(), message, "name", "db")).putString("Birthday_Message", message);
                        edit5.apply();
                        String phone = (String) phoneHolder.value;
                        SharedPreferences.Editor edit6;
                        (edit6 = PrefsHelper.editor(0, form.requireActivity(), phone, "name", "db")).putString("Birthday_Phone", phone);
                        edit6.apply();
                        form.startActivity(intent);
                        // The form type is recorded only after startActivity, in the same order
                        // BirthdaySaveCallable uses.
                        FormValues.saveFormType(form.requireActivity(), "Birthday Form");
                        // The lock lasts 100 ms on Android 11 (API 30) and later and 2000 ms on
                        // older versions; the mode given to ResetFlagRunnable only tags the call
                        // site, because every mode clears the flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            form.isNavigating = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 2), 100L);
                        } else {
                            form.isNavigating = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 3), 2000L);
                        }
                    }
                } else if (((String) phoneHolder.value).length() < 7) {
                    ((TextInputEditText) form.getBinding().phoneInput).setError("Minimum no should be 7");
                } else {
                    // Phone given: show the ad first, then save and open the editor.
                    ((TextInputEditText) form.getBinding().phoneInput).setError(null);
                    if (!form.isNavigating) {
                        // The shared AdManager is created lazily on first use and kept in the
                        // static field for later clicks.
                        if (AdManager.instance == null) AdManager.instance = new AdManager();
                        // The save is deferred: the writes, navigation and lock all happen in
                        // BirthdaySaveCallable.call(), not in this method.
                        if (AdManager.instance != null) {
                            // BirthdaySaveCallable takes the holders as name, venue, time,
                            // message, phone, the order of its constructor's
                            // parameters.
                            AdManager.showAd(form.requireActivity(), "FormTemplate", (ConstraintLayout) ((AdContainerBinding) form.getBinding().adContainer).container, new BirthdaySaveCallable(form, nameHolder, venueHolder, timeHolder, messageHolder, phoneHolder));
                        }
                    }
                }
                break;
        }
    }
}
