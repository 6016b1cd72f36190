package app.adsutil;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK internals (not served here): logging. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
