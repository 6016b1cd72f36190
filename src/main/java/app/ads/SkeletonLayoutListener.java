/*
 * Global-layout listener that starts one banner load on a BannerAdLoader the first time layout
 * runs, guarded by the loader's isLaidOut flag. BannerType ordinals 0 to 2 build a request, post a
 * task to the skeleton layout when one exists, then call loadAd. Ordinal 3 calls loadWithPosition
 * instead, with "bottom" for kind 0 and "top" for every other kind.
 */
package app.ads;

import android.view.ViewTreeObserver;

import com.admobads.loading.skeleton.layout.SkeletonConstraintLayout;

public final class SkeletonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Kind 0 selects "bottom" for ordinal 3; every other value selects "top".
     */
    public final int kind;
    public final BannerAdLoader target;
    public final BannerType position;

    public SkeletonLayoutListener(BannerAdLoader target, BannerType position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                BannerAdLoader loader = this.target;
                // Later layout passes return at once, because the flag is set before the load
                // starts.
                if (!loader.isLaidOut) {
                    loader.isLaidOut = true;
                    switch (this.position.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            adrequest.AdRequestBuilder builder = new adrequest.AdRequestBuilder(2);
                            adrequest.AdRequestWrapper request = new adrequest.AdRequestWrapper(builder);
                            SkeletonConstraintLayout skeleton = loader.skeletonLayout;
                            // With no skeleton layout the post is skipped, but loadAd still runs.
                            if (skeleton != null) {
                                skeleton.post(new x1.a_2(skeleton, 1));
                            }
                            loader.loadAd(request);
                            return;
                        case 3:
                            loader.loadWithPosition("bottom");
                            return;
                        default:
                            // Reached only for ordinals above 3, so any new BannerType constant
                            // needs its own case here.
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    return;
                }
            // Any kind other than 0 lands here; this branch matches case 0 except for the "top"
            // position string.
            default:
                BannerAdLoader loader2 = this.target;
                if (!loader2.isLaidOut) {
                    loader2.isLaidOut = true;
                    switch (this.position.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            adrequest.AdRequestBuilder builder = new adrequest.AdRequestBuilder(2);
                            adrequest.AdRequestWrapper request = new adrequest.AdRequestWrapper(builder);
                            SkeletonConstraintLayout skeleton = loader2.skeletonLayout;
                            if (skeleton != null) {
                                skeleton.post(new x1.a_2(skeleton, 1));
                            }
                            loader2.loadAd(request);
                            return;
                        case 3:
                            loader2.loadWithPosition("top");
                            return;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    return;
                }
        }
    }
}
