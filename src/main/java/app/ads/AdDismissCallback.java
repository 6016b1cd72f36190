/*
 * Ad callback that runs the supplied onDismiss action and updates AdManager's shared interstitial
 * state through three overridden hooks.
 */
package app.ads;

import H2.u_2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import f3.m_2;

public final class AdDismissCallback extends u_2 {
    public final Activity activity;
    public final Function0 onDismiss;

    public AdDismissCallback(final Function0 onDismiss, final Activity activity) {
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public final void e() {
        AdManager.interstitialAd = null;
        AdManager.showCounter = AdManager.counterReset;
    }

    @Override
    public final void a() {
        this.onDismiss.invoke();
        AdBootstrapper.markAdShown();
        // Reloads only while showCounter is 1 or 2; zero, negative values and values above 2 skip
        // the reload.
        if (AdManager.showCounter != 0 && AdManager.showCounter <= 2) {
            AdManager.loadInterstitial(this.activity, AdManager.adUnitId);
        }
    }

    @Override
    public final void c(m_2 error) {
        // Unlike a(), this path never starts a reload.
        this.onDismiss.invoke();
        AdBootstrapper.markAdShown();
    }
}
