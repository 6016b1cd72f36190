/*
 * Sets the shared BillingState flag marking an interstitial as shown.
 */
package app.ads;

public final class AdBootstrapper {

    /**
     * Only sets interstitialShown.
     */
    public static void markAdShown() {
        BillingState.interstitialShown = true;
    }

}
