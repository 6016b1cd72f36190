package app.chip;

import com.google.android.material.chip.ChipDrawable;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

// Kind 0 updates a chip's text; other kinds mark a text helper dirty and notify its delegate.
public final class ChipCallback extends TextAppearanceFontCallback {
    public final Object target;
    public final int kind;

    public ChipCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreReason(int reason) {}

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            // Kind 0 does nothing on failure, so the chip keeps its current text.
            case 0: break;
            default:
                ChipTextHelper textHelper = (ChipTextHelper) this.target;
                textHelper.setTextWidthDirty(true);
                // The delegate taken from the helper may be null. In that case only the dirty flag is set.
                TextDrawableHelper.TextDrawableDelegate delegate = textHelper.delegate.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // The chip drawable holds the chip's text whether or not it draws it; that text is set again,
                // which still forces relayout and redraw.
                chip.setText(chipDrawable.getText());
                chip.requestLayout();
                chip.invalidate(); break;
            default:
                // Synchronous deliveries leave the helper untouched. Only later ones mark it dirty
                // and notify the delegate.
                if (!synchronous) {
                    ChipTextHelper textHelper = (ChipTextHelper) this.target;
                    textHelper.setTextWidthDirty(true);
                    TextDrawableHelper.TextDrawableDelegate delegate = textHelper.delegate.get();
                    if (delegate != null) {
                        delegate.onTextSizeChange();
                    }
                }
                break;
        }
    }
}
