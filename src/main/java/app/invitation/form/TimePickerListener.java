/*
 * Receives the time picked in the birthday form's dialog and writes it to the fragment's timeView
 * as a 12-hour label.
 */
package app.invitation.form;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final BirthdayFormFragment form;

    public TimePickerListener(BirthdayFormFragment form) {
        this.form = form;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        String formattedTime;

        // Converts the 24-hour picker value to a 12-hour "h:mm am/pm" label.
        if (hour == 0) {
            hour += 12;
            formattedTime = (minute < 10) ? (hour + ":0" + minute + " am") : (hour + ":" + minute + " am");
        } else if (hour > 12) {
            hour -= 12;
            formattedTime = (minute < 10) ? (hour + ":0" + minute + " pm") : (hour + ":" + minute + " pm");
        } else if (hour == 12) {
            formattedTime = (minute < 10) ? (hour + ":0" + minute + " pm") : (hour + ":" + minute + " pm");
        } else {
            formattedTime = (minute < 10) ? (hour + ":0" + minute + " am") : (hour + ":" + minute + " am");
        }

        ((TextView) form.getBinding().timeView).setText(formattedTime);
    }
}
