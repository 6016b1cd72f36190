/*
 * Adapts Glide's target callbacks to two abstract methods. The no-argument CustomTarget
 * constructor asks Glide for the image at its original size.
 */
package targets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide CustomTarget with onResourceReady/onLoadCleared named onReady/onCleared.
 */
public abstract class ImageTarget extends CustomTarget<Object> {
    public ImageTarget() {
        super();
    }

    public abstract void onReady(Object resource);

    public abstract void onCleared(Drawable placeholder);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        // The transition is dropped, so the resource is handed over without animation.
        onReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // After this call Glide may reuse the earlier resource, so onCleared implementations
        // should stop using it.
        onCleared(placeholder);
    }
}
