/*
 * Holds one Drawable that is final and set once, so a grid entry always adds the same picture.
 */
package app.items;

import android.graphics.drawable.Drawable;

/**
 * One entry of the editor's sticker grid (built by TextStickerActivity, shown by LanguageAdapter
 * viewType 1): the picture that a tap adds to the card as a sticker.
 */
public class DrawableItem {
    public final Drawable drawable;

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
    }
}
