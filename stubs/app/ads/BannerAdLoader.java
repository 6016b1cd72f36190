package app.ads;

import com.admobads.loading.skeleton.layout.SkeletonConstraintLayout;

/**
 * Stand-in for the ad helper library's banner loader: it loads on the first layout of its
 * placeholder (SkeletonLayoutListener). There is no ad service, so every load fails at once with
 * "no fill" and the placeholder is hidden.
 */
public class BannerAdLoader {
    public boolean isLaidOut;
    public SkeletonConstraintLayout skeletonLayout;

    public void loadAd(adrequest.AdRequestWrapper request) {
        noFill();
    }

    /** Collapsible banner anchored at "top" or "bottom". */
    public void loadWithPosition(String anchor) {
        noFill();
    }

    private void noFill() {
        if (skeletonLayout != null) {
            skeletonLayout.post(new x1.a_2(skeletonLayout, 0));
        }
    }
}
