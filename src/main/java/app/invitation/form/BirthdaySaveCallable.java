/*
 * Performs the deferred save of the birthday form once the click listener has handed it to
 * AdManager.showAd. call() reads the five DialogHolder values and stores them, together with the
 * fragment's parsed date fields, through PrefsHelper. It then starts Templete_Text_Activity and
 * records the form type. Finally it sets the fragment's isNavigating flag and posts a
 * ResetFlagRunnable to clear it after a delay. dayName, dayDate, monthName and year are read when
 * call() runs, so they reflect the listener's last parse.
 */
package app.invitation.form;

import prefs.PrefsHelper;
import app.runtime.DialogHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import java.util.concurrent.Callable;
import com.quarotra.cardmaker.invitemaker.activity.FormValues;

public final class BirthdaySaveCallable implements Callable {
    public final BirthdayFormFragment form;
    /**
     * These holders are the same objects the click listener filled on submit.
     */
    public final DialogHolder nameHolder;
    public final DialogHolder venueHolder;
    public final DialogHolder timeHolder;
    public final DialogHolder messageHolder;
    public final DialogHolder phoneHolder;

    public BirthdaySaveCallable(BirthdayFormFragment form, DialogHolder nameHolder, DialogHolder venueHolder, DialogHolder timeHolder, DialogHolder messageHolder, DialogHolder phoneHolder) {
        this.form = form;
        this.nameHolder = nameHolder;
        this.venueHolder = venueHolder;
        this.timeHolder = timeHolder;
        this.messageHolder = messageHolder;
        this.phoneHolder = phoneHolder;
    }

    @Override
    public final Object call() {
        // Uses requireActivity, so call() must run while the fragment is attached, or it throws
        // IllegalStateException.
        final Intent intent = new Intent(form.requireActivity(), Templete_Text_Activity.class);
        String name = (String) this.nameHolder.value;
        SharedPreferences.Editor edit2;
        (edit2 = PrefsHelper.editor(0, form.requireActivity(), name, "name", "db")).putString("Birthday_Name", name);
        edit2.apply();
        String venue = (String) this.venueHolder.value;
        SharedPreferences.Editor edit3;
        (edit3 = PrefsHelper.editor(0, form.requireActivity(), venue, "name", "db")).putString("Birthday_Venue", venue);
        edit3.apply();
        String time = (String) this.timeHolder.value;
        SharedPreferences.Editor edit4;
        (edit4 = PrefsHelper.editor(0, form.requireActivity(), time, "name", "db")).putString("Birthday_Time", time);
        edit4.apply();
        PrefsHelper.putString(0, form.requireActivity(), "db", "DayName_Birthday", form.dayName);
        PrefsHelper.putString(0, form.requireActivity(), "db", "DayDate_Birthday", form.dayDate);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Month_Birthday", form.monthName);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Year_Birthday", form.year);
        String message = (String) this.messageHolder.value;
        SharedPreferences.Editor edit5;
        (edit5 = PrefsHelper.editor(0, form.requireActivity(), message, "name", "db")).putString("Birthday_Message", message);
        edit5.apply();
        String phone = (String) this.phoneHolder.value;
        SharedPreferences.Editor edit6;
        (edit6 = PrefsHelper.editor(0, form.requireActivity(), phone, "name", "db")).putString("Birthday_Phone", phone);
        edit6.apply();
        form.startActivity(intent);
        FormValues.saveFormType(form.requireActivity(), "Birthday Form");
        // Uses the same delays as the listener: 100 ms from API 30 and 2000 ms before it. Modes 0
        // and 1 both just clear the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            form.isNavigating = true;
            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 0), 100L);
        } else {
            form.isNavigating = true;
            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 1), 2000L);
        }
        // No result is produced; the returned value only satisfies the Callable contract.
        return null;
    }
}
