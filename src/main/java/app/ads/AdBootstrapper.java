package app.ads;

public final class AdBootstrapper {

    /**
     * Only sets interstitialShown; the value read into showing is never used.
     */
    public static void markAdShown() {
        boolean showing = BillingState.isShowingAd;
        BillingState.interstitialShown = true;
    }

}
