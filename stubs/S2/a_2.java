package S2;

/** Stand-in for the Mobile Ads SDK's interstitial ad (InterstitialAd). No load succeeds here, so none is made. */
public abstract class a_2 {
}
