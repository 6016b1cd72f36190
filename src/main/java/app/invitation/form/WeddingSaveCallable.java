/*
 * Saves a submitted wedding form and opens the text template screen when called. Each
 * DialogHolder's value is read in call, not in the constructor, so whatever the caller put in the
 * holders by then is what gets stored. The date parts come from the fragment's fields, so they
 * must be split from the date label before this runs. After starting the screen it locks the form
 * and posts WeddingResetRunnable to unlock it.
 */
package app.invitation.form;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.runtime.DialogHolder;

import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import java.util.concurrent.Callable;

import prefs.PrefsHelper;
import com.quarotra.cardmaker.invitemaker.activity.FormValues;

/**
 * Deferred save-and-navigate step for a wedding form with a phone number, handed to
 * AdManager.showAd. It writes the same keys as the no-phone path of WeddingFormClickListener and
 * opens the template picker showing the wedding templates.
 */
public final class WeddingSaveCallable implements Callable {
    public final WeddingFormFragment form;
    public final DialogHolder brideName;
    public final DialogHolder groomName;
    public final DialogHolder brideFatherName;
    public final DialogHolder groomFatherName;
    public final DialogHolder message;
    public final DialogHolder venue;
    public final DialogHolder time;
    public final DialogHolder rsvp;
    public final DialogHolder phone;

    public WeddingSaveCallable(WeddingFormFragment form, DialogHolder brideName, DialogHolder groomName,
            DialogHolder brideFatherName, DialogHolder groomFatherName, DialogHolder message, DialogHolder venue,
            DialogHolder time, DialogHolder rsvp, DialogHolder phone) {
        this.form = form;
        this.brideName = brideName;
        this.groomName = groomName;
        this.brideFatherName = brideFatherName;
        this.groomFatherName = groomFatherName;
        this.message = message;
        this.venue = venue;
        this.time = time;
        this.rsvp = rsvp;
        this.phone = phone;
    }

    @Override
    public Object call() {
        // requireActivity throws IllegalStateException once the fragment is detached, so a late
        // call fails here before any key is written.
        Intent intent = new Intent(form.requireActivity(), Templete_Text_Activity.class);
        FormValues.saveFormType(form.requireActivity(), "Wedding Form");
        // Each holder's value is cast to String. A holder carrying another type throws
        // ClassCastException partway through, and the keys written before it stay written.
        PrefsHelper.putString(0, form.requireActivity(), "db", "Bride_Name", (String) brideName.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Grooms_Name", (String) groomName.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Brids_Father_Name", (String) brideFatherName.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Grooms_Father_Name", (String) groomFatherName.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Message", (String) message.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Venue", (String) venue.value);
        // These four come from the fragment, not from holders, so they hold whatever the last
        // submit split from the date label.
        PrefsHelper.putString(0, form.requireActivity(), "db", "DayName", form.dayName);
        PrefsHelper.putString(0, form.requireActivity(), "db", "DayDate", form.dayDate);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Month", form.monthName);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Year", form.year);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Time", (String) time.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "RSVP", (String) rsvp.value);
        PrefsHelper.putString(0, form.requireActivity(), "db", "Phone", (String) phone.value);
        form.startActivity(intent);
        // The lock is released 100 ms later on API 30 and up, 2000 ms below.
        form.isNavigating = true;
        // The release is posted to the main looper whatever thread called this, tagged 2. The
        // return value is null because the caller needs no result.
        new Handler(Looper.getMainLooper()).postDelayed(new WeddingResetRunnable(form, 2),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 100L : 2000L);
        return null;
    }
}
