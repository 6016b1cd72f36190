/*
 * Animates a view's layout height up toward targetHeight by rewriting its layout params on each
 * frame and requesting a new layout.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public HeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        View view = this.view;
        // The height is interpolatedTime times targetHeight, truncated. With targetHeight 300,
        // time 0.5 gives 150, but exactly 1.0 stores -2 rather than 300.
        view.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (interpolatedTime * this.targetHeight);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
