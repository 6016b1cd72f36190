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

/**
 * Deferred save-and-navigate step for a birthday form with a phone number. It is handed to
 * AdManager.showAd and holds the field values read at click time.
 */
public final class BirthdaySaveCallable implements Callable {
    public final BirthdayFormFragment form;
    public final DialogHolder diag0;
    public final DialogHolder diag2;
    public final DialogHolder diag4;
    public final DialogHolder diag1;
    public final DialogHolder diag3;

    public BirthdaySaveCallable(BirthdayFormFragment form, DialogHolder diag0, DialogHolder diag2, DialogHolder diag4, DialogHolder diag1, DialogHolder diag3) {
        this.form = form;
        this.diag0 = diag0;
        this.diag2 = diag2;
        this.diag4 = diag4;
        this.diag1 = diag1;
        this.diag3 = diag3;
    }

    @Override
    public final Object call() {
        // Writes the same keys in the same order as the no-phone path in
        // BirthdayFormClickListener, so the editor gets one layout either way.
        final Intent intent = new Intent(form.requireActivity(), Templete_Text_Activity.class);
        String string = (String) this.diag0.value;
        SharedPreferences.Editor edit2;
        (edit2 = PrefsHelper.editor(0, form.requireActivity(), string, "name", "db")).putString("Birthday_Name", string);
        edit2.apply();
        String string2 = (String) this.diag2.value;
        SharedPreferences.Editor edit3;
        (edit3 = PrefsHelper.editor(0, form.requireActivity(), string2, "name", "db")).putString("Birthday_Venue", string2);
        edit3.apply();
        String string3 = (String) this.diag4.value;
        SharedPreferences.Editor edit4;
        (edit4 = PrefsHelper.editor(0, form.requireActivity(), string3, "name", "db")).putString("Birthday_Time", string3);
        edit4.apply();
        // The date parts are read from the form when call() runs, not when the button was tapped.
        PrefsHelper.putString(0, form.requireActivity(), "db", "DayName_Birthday", form.dayName);
        PrefsHelper.putString(0, form.requireActivity(), "db", "DayDate_Birthday", form.dayDate);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Month_Birthday", form.monthName);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Year_Birthday", form.year);
        String string4 = (String) this.diag1.value;
        SharedPreferences.Editor edit5;
        (edit5 = PrefsHelper.editor(0, form.requireActivity(), string4, "name", "db")).putString("Birthday_Message", string4);
        edit5.apply();
        String string5 = (String) this.diag3.value;
        SharedPreferences.Editor edit6;
        (edit6 = PrefsHelper.editor(0, form.requireActivity(), string5, "name", "db")).putString("Birthday_Phone", string5);
        edit6.apply();
        form.startActivity(intent);
        FormValues.saveFormType(form.requireActivity(), "Birthday Form");
        // Modes 0 and 1 clear the lock just like modes 2 and 3. The delay is 100 ms on API 30 and
        // up, 2000 ms below.
        if (Build.VERSION.SDK_INT >= 30) {
            form.isNavigating = true;
            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 0), 100L);
        } else {
            form.isNavigating = true;
            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(form, 1), 2000L);
        }
        // Always returns null, so callers get no result.
        return null;
    }
}
