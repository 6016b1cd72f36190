package com.google.android.ump;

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
}
