/*
 * Sends the consent check on to ad loading: handleConsent asks ConsentInfo whether a form is
 * available, logs which case applies, and calls the activity's loadAds either way.
 */
package app.listeners;

import android.util.Log;

import app.consent.ConsentInfo;

import com.quarotra.cardmaker.invitemaker.activity.SpleshScreenActivity;

/**
 * Logs whether a consent form is available and then loads ads in either case.
 */
public final class ConsentFormHandler {

    public final ConsentInfo consentInfo;
    public final SpleshScreenActivity activity;

    public ConsentFormHandler(ConsentInfo consentInfo, SpleshScreenActivity activity) {
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    public final void handleConsent() {
        // No form is shown here; the branch only changes the log message, so both outcomes reach
        // loadAds the same way.
        if (this.consentInfo.isConsentFormAvailable()) {
            Log.e("ConsentForm", "consentForm: inside");
            this.activity.loadAds();
        } else {
            Log.e("ConsentForm", "consentForm: No Form Display");
            this.activity.loadAds();
        }
    }
}
