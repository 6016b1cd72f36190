/*
 * Two bitmap format preferences, with PREFER_ARGB_8888 serving as DEFAULT.
 */
package app.image;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapFormat DEFAULT = PREFER_ARGB_8888;
}
