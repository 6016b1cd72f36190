package X3;

import com.google.android.material.internal.TextDrawableHelper;

/** Material's TextDrawableDelegate under its short name: a = onTextSizeChange. */
public interface h_2 extends TextDrawableHelper.TextDrawableDelegate {
    default void a() {
        onTextSizeChange();
    }
}
