/*
 * Records each delegate set on the helper in a public weak field.
 */
package app.chip;

import com.google.android.material.internal.TextDrawableHelper;

import java.lang.ref.WeakReference;

/**
 * Material's TextDrawableHelper with its delegate readable (held weakly, as the helper holds it).
 */
public class ChipTextHelper extends TextDrawableHelper {
    public WeakReference<TextDrawableHelper.TextDrawableDelegate> delegate;

    public ChipTextHelper(TextDrawableHelper.TextDrawableDelegate delegate) {
        super(delegate);
    }

    @Override
    public void setDelegate(TextDrawableHelper.TextDrawableDelegate delegate) {
        super.setDelegate(delegate);
        // The field is weak, so reading it gives null once the delegate is collected. It is filled
        // only by setDelegate.
        this.delegate = new WeakReference<>(delegate);
    }
}
