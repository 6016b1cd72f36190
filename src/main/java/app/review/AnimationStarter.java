/*
 * A Runnable that starts one looping Lottie animation on a view. Kind picks the raw resource, and
 * ReviewHelper posts one per star at staggered delays.
 */
package app.review;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationStarter implements Runnable {
    public final LottieAnimationView view;
    public final Context context;
    public final int kind;

    public AnimationStarter(LottieAnimationView view, Context context, int kind) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 are given to the first four stars in order.
                ReviewHelper.playAnimation(this.view, this.context, 2131820551);
                break;
            case 1:
                ReviewHelper.playAnimation(this.view, this.context, 2131820553);
                break;
            case 2:
                ReviewHelper.playAnimation(this.view, this.context, 2131820552);
                break;
            case 3:
                ReviewHelper.playAnimation(this.view, this.context, 2131820549);
                break;
            // Kind 4, used for the fifth star, lands here, as does any kind outside 0 to 3.
            default:
                ReviewHelper.playAnimation(this.view, this.context, 2131820548);
                break;
        }
    }
}
