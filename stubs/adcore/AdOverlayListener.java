package adcore;

/** Stand-in for the Mobile Ads SDK internals (not served here): told when the ad is clicked. */
public interface AdOverlayListener {
    void onAdClicked();
}
