/*
 * Both fields are final and set to the same string, so an item never changes after construction.
 */
package app.models;

/** A colour swatch by its colour string (#RRGGBB or #AARRGGBB); colorCode is the same value. */
public class ColorItem {
    public final String color;
    public final String colorCode;

    public ColorItem(String color) {
        this.color = color;
        this.colorCode = color;
    }
}
