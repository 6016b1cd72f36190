package app.invitation.form;

import app.ads.AdManager;
import binding.AdContainerBinding;
import collections.ListHelper;
import prefs.PrefsHelper;
import checks.ArgChecks;
import app.runtime.DialogHolder;
import text.StringChecks;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Handles taps on the birthday form. Mode 0 opens the time picker; any other mode validates the
 * form and, if it passes, saves it and opens the template editor.
 */
public final class BirthdayFormClickListener implements View.OnClickListener {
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
                // The picker starts at 12:10 in 12-hour mode and reports to form.timeSetListener.
                TimePickerDialog dialog;
                (dialog = new TimePickerDialog(form.requireActivity(), 2131951914, form.timeSetListener, 12, 10, false))
                        .show();
                // getButton only returns the buttons once show() has run, so the recolouring has
                // to follow it. -2 and -1 are the negative and positive buttons; -16777216 is
                // opaque black.
                dialog.getButton(-2).setTextColor(-16777216);
                dialog.getButton(-1).setTextColor(-16777216);
                break;
            default:
                // Splits the "Day/ date/month/year" label into its parts.
                String s = ((TextView) form.getBinding().dateView).getText().toString();
                // An empty date label skips the split, so dayName, dayDate, monthNumber, year and
                // monthName keep their earlier values.
                if (s.length() > 0) {
                    Pattern pattern = Pattern.compile("/");
                    ArgChecks.checkNotNull("compile(...)", pattern);
                    Matcher matcher = pattern.matcher((CharSequence) s);
                    List list;
                    // The reads below need at least four parts; fewer throw
                    // ArrayIndexOutOfBoundsException.
                    if (!matcher.find()) list = ListHelper.listOf(s.toString());
                    else {
                        ArrayList arrayList = new ArrayList(10);
                        int from_index = 0;
                        do {
                            // Pieces are not trimmed, and empty pieces between or after slashes
                            // are kept, unlike String.split, which drops trailing empties.
                            arrayList.add(s.subSequence(from_index, matcher.start()).toString());
                            from_index = matcher.end();
                        } while (matcher.find());
                        arrayList.add(s.subSequence(from_index, s.length()).toString());
                        list = arrayList;
                    }
                    String[] array;
                    // "Monday/ 5/3/2024" gives dayName "Monday", dayDate " 5" with its leading
                    // space, monthNumber "3" and year "2024".
                    form.dayName = (array = (String[]) list.toArray(new String[0]))[0];
                    form.dayDate = array[1];
                    form.monthNumber = array[2];
                    form.year = array[3];
                    String month = null;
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
                    // If monthNumber matches none of "1" to "12", monthName keeps its earlier
                    // value.
                    if (month != null) form.monthName = month;
                }
                // Values are read once here, and the same holders go to BirthdaySaveCallable, so
                // the ad path saves the text that was checked.
                final DialogHolder diag0 = new DialogHolder();
                diag0.value = String.valueOf(((TextInputEditText) form.getBinding().nameInput).getText());

                final DialogHolder diag1 = new DialogHolder();
                diag1.value = String.valueOf(((TextInputEditText) form.getBinding().messageInput).getText());
                final DialogHolder diag2 = new DialogHolder();
                diag2.value = String.valueOf(((TextInputEditText) form.getBinding().venueInput).getText());
                final DialogHolder diag3 = new DialogHolder();
                diag3.value = String.valueOf(((TextInputEditText) form.getBinding().phoneInput).getText());
                final DialogHolder diag4 = new DialogHolder();
                diag4.value = ((TextView) form.getBinding().timeView).getText().toString();

                // Checks stop at the first gap, in this order: name, venue, message, date, time,
                // phone. Only that one field gets an error or toast.
                if (((CharSequence) diag0.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().nameInput).setError("Enter Name");
                } else if (((CharSequence) diag2.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().venueInput).setError("Enter Venue");
                } else if (((CharSequence) diag1.value).length() == 0) {
                    ((TextInputEditText) form.getBinding().messageInput).setError("Enter Message");
                } else if (((TextView) form.getBinding().dateView).getText().equals("")) {
                    Toast.makeText(form.requireActivity(), "Enter Date", Toast.LENGTH_SHORT).show();
                } else if (ArgChecks.areEqual(diag4.value, "")) {
                    Toast.makeText(form.requireContext(), "Enter Time", Toast.LENGTH_SHORT).show();
                } else if (((CharSequence) diag3.value).length() == 0) {
                    // No phone given: save and open the editor right away.
                    if (!form.isNavigating) {
                        // This path writes the same keys in the same order as
                        // BirthdaySaveCallable.call(). Keep the two in step, because both open the
                        // same editor.
                        final Intent intent = new Intent(form.requireActivity(), Templete_Text_Activity.class);
                        String string = (String) diag0.value;
                        SharedPreferences.Editor edit2;
                        (edit2 = PrefsHelper.editor(0, form.requireActivity(), string, "name", "db")).putString("Birthday_Name", string);
                        edit2.apply();
                        String string2 = (String) diag2.value;
                        SharedPreferences.Editor edit3;
                        (edit3 = PrefsHelper.editor(0, form.requireActivity(), string2, "name", "db")).putString("Birthday_Venue", string2);
                        edit3.apply();
                        String string3 = (String) diag4.value;
                        SharedPreferences.Editor edit4;
                        (edit4 = PrefsHelper.editor(0, form.requireActivity(), string3, "name", "db")).putString("Birthday_Time", string3);
                        edit4.apply();
                        PrefsHelper.putString(0, form.requireActivity(), "db", "DayName_Birthday", form.dayName);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "DayDate_Birthday", form.dayDate);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "Month_Birthday", form.monthName);
                        PrefsHelper.putString(0, form.requireActivity(), "db", "Year_Birthday", form.year);
                        String string4 = (String) diag1.value;
                        SharedPreferences.Editor edit5;
                        (edit5 = PrefsHelper.editor(0, form.requireActivity(), string4, "name", "db")).putString("Birthday_Message", string4);
                        edit5.apply();
                        String string5 = (String) diag3.value;
                        SharedPreferences.Editor edit6;
                        (edit6 = PrefsHelper.editor(0, form.requireActivity(), string5, "name", "db")).putString("Birthday_Phone", string5);
                        edit6.apply();
                        form.startActivity(intent);
                        FormValues.saveFormType(form.requireActivity(), "Birthday Form");
                        // isNavigating stays true until ResetFlagRunnable clears it: 100 ms on API
                        // 30 and up, 2000 ms below. Taps in the meantime do nothing.
                        if (Build.VERSION.SDK_INT >= 30) {
                            form.isNavigating = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 2), 100L);
                        } else {
                            form.isNavigating = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 3), 2000L);
                        }
                    }
                } else if (((String) diag3.value).length() < 7) {
                    ((TextInputEditText) form.getBinding().phoneInput).setError("Minimum no should be 7");
                } else {
                    // Phone given: show the ad first, then save and open the editor.
                    ((TextInputEditText) form.getBinding().phoneInput).setError(null);
                    // Only a phone of 7 or more characters gets here; 1 to 6 characters were
                    // rejected above.
                    if (!form.isNavigating) {
                        // AdManager is created on first use. The save and navigation happen only
                        // through the callable handed to showAd.
                        if (AdManager.instance == null) AdManager.instance = new AdManager();
                        if (AdManager.instance != null) {
                            // BirthdaySaveCallable takes the holders as name, venue, time,
                            // message, phone, matching its diag0, diag2, diag4, diag1, diag3
                            // fields.
                            AdManager.showAd(form.requireActivity(), "FormTemplate", (ConstraintLayout) ((AdContainerBinding) form.getBinding().adContainer).container, new BirthdaySaveCallable(form, diag0, diag2, diag4, diag1, diag3));
                        }
                    }
                }
                break;
        }
    }
}
