package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK internals (not served here): error log. */
public final class Ni {
    private Ni() {
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
