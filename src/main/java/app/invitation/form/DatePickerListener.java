/*
 * Turns a date picked in a DatePickerDialog into the text label shown on either form. Mode 0
 * writes it into the birthday fragment's dateView, and any other mode into the wedding fragment's.
 * The label has the shape weekday/ day/month/year, which the click listeners later split on
 * slashes.
 */
package app.invitation.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final int year;
    public final Fragment fragment;

    public DatePickerListener(int year, Fragment fragment, int mode) {
        this.mode = mode;
        this.year = year;
        this.fragment = fragment;
    }

    // The label is the picked date: its weekday name, then day/month/year.
    @Override
    public final void onDateSet(DatePicker datepicker, int year, int month, int day) {
        switch (mode) {
            case 0: {
                // The pattern EEEE gives the full weekday name in the default locale.
                SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
                BirthdayFormFragment form = (BirthdayFormFragment) fragment;
                int year1 = year;
                // The deprecated Date constructor takes the year minus 1900 and a zero-based
                // month, matching DatePicker's zero-based month argument.
                Date date = new Date(year1 - 1900, month, day);
                String weekday;
                // Only the displayed month is made one-based, so month index 0 prints as 1.
                int displayMonth = month + 1;
                ((TextView) form.getBinding().dateView).setText((CharSequence) ((weekday = weekdayFormat.format(date)) + "/ " + day + "/" + displayMonth + "/" + year1));
                return;
            }
            default: {
                SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
                WeddingFormFragment form = (WeddingFormFragment) fragment;
                int year1 = year;
                Date date = new Date(year1 - 1900, month, day);
                String weekday = weekdayFormat.format(date);
                int displayMonth = month + 1;
                form.getBinding().dateView.setText((CharSequence) (weekday + "/ " + day + "/" + displayMonth + "/" + year1));
                return;
            }
        }
    }
}
