package interstitial;

import adrequest.AdRequestWrapper;
import android.content.Context;

/** Stand-in for the Mobile Ads SDK's InterstitialAd.load: there is no ad service, so every load fails at once with "no fill". */
public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequestWrapper request, J2.a_2 callback) {
        callback.b(H2.k_2.noFill());
    }
}
