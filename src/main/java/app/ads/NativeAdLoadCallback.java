/*
 * Logs native ad load failures with their message, and logs successful loads; it changes no state.
 */
package app.ads;

import android.util.Log;

public final class NativeAdLoadCallback extends H2.b_2 {
    @Override
    public final void b(H2.k_2 error) {
        Log.d("AdNativeOnDemand", "Failed :: " + (String) error.c);
    }

    @Override
    public final void d() {
        Log.d("AdNativeOnDemand", "Ad Loaded");
    }
}
