/*
 * Load callback for an app-open ad that writes its outcome into one shared BillingState instance.
 * On failure it logs the error message, clears isLoadingAd and calls refresh when a current
 * activity exists. On success it stores the ad and does the same. Then, unless ads are disabled or
 * one is already showing, it attaches a content callback, sets isShowingAd and shows the ad on the
 * current activity.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.v7_2;

public final class AppOpenLoadCallback extends J2.a_2 {
    public final BillingState manager;

    public AppOpenLoadCallback(BillingState manager) {
        this.manager = manager;
    }

    @Override
    public final void b(H2.k_2 error) {
        String message = (String) error.c;
        Log.e("error", message);
        BillingState state = this.manager;
        state.isLoadingAd = false;
        Log.d("AppOpenManager", "App Open Ad Failed");
        Activity activity = state.currentActivity;
        // With no current activity there is no refresh, and the failure is only logged.
        if (activity != null) {
            state.refresh(activity, state.adUnitId);
        }
    }

    @Override
    public final void d(Object obj) {
        v7_2 appOpenAd = (v7_2) obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
        BillingState state = this.manager;
        state.appOpenAd = appOpenAd;
        Log.d("AppOpenManager", "App Open Ad Loaded");
        state.isLoadingAd = false;
        Activity activity = state.currentActivity;
        if (activity != null) {
            state.refresh(activity, state.adUnitId);
        }
        if (!BillingState.adsDisabled && !BillingState.isShowingAd) {
            Log.d("AppOpenManager", "Will show ad.");
            v7_2 ad = state.appOpenAd;
            Intrinsics.checkNotNull(ad);
            com.google.ads.mediation.d_2 contentCallback = new com.google.ads.mediation.d_2(1, state);
            ad.b.w = contentCallback;
            // Set before showing, so later successful loads skip this branch while it stays true.
            BillingState.isShowingAd = true;
            Activity activity2 = state.currentActivity;
            // If no activity is attached, isShowingAd stays set and nothing is shown.
            if (activity2 != null) {
                v7_2 adToShow = state.appOpenAd;
                Intrinsics.checkNotNull(adToShow);
                adToShow.b(activity2);
            }
        }
    }
}
