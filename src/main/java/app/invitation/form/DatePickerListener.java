package app.invitation.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shared by both forms: mode 0 writes to a BirthdayFormFragment, any other mode to a
 * WeddingFormFragment. fragment must match the mode, or the cast throws ClassCastException.
 */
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
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEEE");
                BirthdayFormFragment f = (BirthdayFormFragment) fragment;
                int year1 = year;
                Date date2 = new Date(year1 - 1900, month, day);
                String format2;
                // The picker's month is zero-based, so March arrives as 2 and is shown as 3.
                int displayMonth = month + 1;
                ((TextView) f.getBinding().dateView).setText((CharSequence) ((format2 = simpleDateFormat2.format(date2)) + "/ " + day + "/" + displayMonth + "/" + year1));
                return;
            }
            default: {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEEE");
                WeddingFormFragment f = (WeddingFormFragment) fragment;
                int year1 = year;
                Date date2 = new Date(year1 - 1900, month, day);
                String format2 = simpleDateFormat2.format(date2);
                int displayMonth = month + 1;
                f.getBinding().dateView.setText((CharSequence) (format2 + "/ " + day + "/" + displayMonth + "/" + year1));
                return;
            }
        }
    }
}
