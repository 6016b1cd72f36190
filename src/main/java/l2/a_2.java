package l2;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import k2.f_2;

/**
 * A Glide target with its members under their short names: a = removeCallback, c = onResourceReady,
 * d = getSize.
 */
public abstract class a_2 extends BaseTarget<Object> {
    public abstract void a(f_2 callback);

    public abstract void c(Object resource);

    public abstract void d(f_2 callback);

    @Override
    public void getSize(@NonNull SizeReadyCallback callback) {
        d(callback::onSizeReady);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback callback) {
        a(callback::onSizeReady);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, Transition<? super Object> transition) {
        c(resource);
    }
}
