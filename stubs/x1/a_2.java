package x1;

import android.view.View;
import com.admobads.loading.skeleton.layout.SkeletonConstraintLayout;

/** Stand-in for the ad helper library's placeholder toggles: kind 1 shows the placeholder while the ad loads, kind 0 hides it. */
public class a_2 implements Runnable {
    public final SkeletonConstraintLayout skeleton;
    public final int kind;

    public a_2(SkeletonConstraintLayout skeleton, int kind) {
        this.skeleton = skeleton;
        this.kind = kind;
    }

    @Override
    public void run() {
        skeleton.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
    }
}
