package app.reporting;

import android.util.Pair;

/** Stand-in for the Mobile Ads SDK internals (not served here): signal reports. */
public final class SignalReporter {
    private SignalReporter() {
    }

    /** No signal server: reports go nowhere. */
    public static void report(Object monitor, String name, Pair<String, String>... params) {
    }
}
