/*
 * Holds a public static array of fourteen integer ids in ascending order.
 */
package app.ads;

public abstract class ThemeAttrIds {
    public static final int[] attrIds = {2130968649, 2130968809, 2130969015, 2130969078, 2130969723, 2130969724, 2130969725, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969764};
}
