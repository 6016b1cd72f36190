// Stand-in: a small replacement of the StickerView library (com.xiaopo.flying.sticker), which Maven
// Central does not serve. Written from this app's callers; only what they use.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker: the text laid out in lines (wrapped at most at 80% of the screen width) with its
 * paint, colour, typeface and alignment; the sticker is as big as its text plus a small padding.
 */
public class TextSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f, context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
        maxWidth = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        padding = (int) (8 * density);
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    /** A new typeface changes the text's width, so the sticker is sized again. */
    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return resizeText();
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
        return this;
    }

    /** Lays the text out again and sizes the sticker to it (call after changing the text). */
    public TextSticker resizeText() {
        // Unlike the library's TextSticker, which keeps its drawable's bounds and changes the text
        // size to fit them, this stub keeps the 32sp size set in the constructor and sizes the
        // sticker to the laid-out text instead.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        width = Math.max(1, Math.min(width, maxWidth));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(alignment)
                .build();
        return this;
    }

    private StaticLayout layout() {
        if (layout == null) {
            resizeText();
        }
        return layout;
    }

    @Override
    public int getWidth() {
        return layout().getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout().getHeight() + 2 * padding;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.translate(padding, padding);
        layout().draw(canvas);
    }
}
