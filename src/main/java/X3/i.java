package X3;

import com.google.android.material.internal.TextDrawableHelper;

import java.lang.ref.WeakReference;

/**
 * Material's TextDrawableHelper with its delegate readable as f (held weakly, as the helper holds it).
 * Its delegates are h_2 ones.
 */
public class i extends TextDrawableHelper {
    public WeakReference<h_2> f;

    public i(h_2 delegate) {
        super(delegate);
    }

    @Override
    public void setDelegate(TextDrawableHelper.TextDrawableDelegate delegate) {
        super.setDelegate(delegate);
        f = new WeakReference<>((h_2) delegate);
    }
}
