/*
 * Load callback for two interstitial loads, chosen by mode. The no-argument constructor gives mode
 * 0, which stores the ad in AdManager.interstitialAd and logs each result. The two-argument
 * constructor gives mode 1, which stores the ad in splashInterstitialAd. Both modes clear
 * AdManager.isLoading on success and on failure.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.internal.ads.yb;

public final class InterstitialLoadCallback extends J2.a_2 {
    public final int mode;

    /**
     * Both arguments are ignored; only the mode is set.
     */
    public InterstitialLoadCallback(Object first, Object second) {
        this.mode = 1;
    }

    @Override
    public final void b(H2.k_2 error) {
        switch (this.mode) {
            case 0:
                AdManager.isLoading = false;
                Log.d("AdmobInterstitialAd_", "AdmobInterstitialAd: onAdFailedToLoad");
                return;
            default:
                AdManager.isLoading = false;
                return;
        }
    }

    @Override
    public final void d(Object obj) {
        switch (this.mode) {
            case 0:
                S2.a_2 ad = (S2.a_2) obj;
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                AdManager.isLoading = false;
                AdManager.interstitialAd = ad;
                Log.d("AdmobInterstitialAd_", "AdmobInterstitialAd: onAdLoaded");
                return;
            default:
                S2.a_2 splashAd = (S2.a_2) obj;
                Intrinsics.checkNotNullParameter(splashAd, "interstitialAd");
                AdManager.isLoading = false;
                // The loaded ad is cast to yb, so a result of another type fails with
                // ClassCastException.
                AdManager.splashInterstitialAd = (yb) splashAd;
                return;
        }
    }

    public InterstitialLoadCallback() {
        this.mode = 0;
    }
}
