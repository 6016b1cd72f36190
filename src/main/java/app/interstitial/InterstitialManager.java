package app.interstitial;

/** The app's ad manager under the name the editor's listener uses; everything is app.ads.AdManager's. */
public final class InterstitialManager extends app.ads.AdManager {
}
