/*
 * Holds one Typeface, set in the constructor and never replaced.
 */
package app.models;

import android.graphics.Typeface;

/** A font entry of the text style list. */
public class FontItem {
    public final Typeface typeface;

    public FontItem(Typeface typeface) {
        this.typeface = typeface;
    }
}
