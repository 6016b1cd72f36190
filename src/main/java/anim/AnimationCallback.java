/*
 * Loops an animation on the premium screen's purchase button by restarting it whenever it ends.
 */
package anim;

import android.view.animation.Animation;

import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;

/** Keeps the premium screen's purchase button pulsing: each run of the animation starts the next (kind 2). */
public final class AnimationCallback implements Animation.AnimationListener {
    public final PremiumActivity activity;
    public final int kind;

    public AnimationCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restarting here, rather than through a repeat count, keeps the loop going for as long as
        // this listener stays set on the animation. The activity's binding must exist by the time
        // the animation ends.
        activity.getBinding().purchaseButton.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
