package J2;

/**
 * Stand-in for the Mobile Ads SDK's load callback (AdLoadCallback): b(error) when a load fails,
 * d(ad) when it succeeds. No ad service here, so only b is ever called (see interstitial.InterstitialLoader).
 */
public abstract class a_2 {
    public void b(H2.k_2 error) {
    }

    public void d(Object ad) {
    }
}
