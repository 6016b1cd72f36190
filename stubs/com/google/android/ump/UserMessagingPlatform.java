package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Google's User Messaging Platform entry point: consent is never required here. */
public final class UserMessagingPlatform {
    private static final ConsentInformation INFO = new ConsentInformation() {
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    /** Consent is never required here, so there is no privacy options form: the listener hears at once, with no error. */
    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** Hears that the privacy options form closed; error is null when it closed normally. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(Object error);
    }
}
