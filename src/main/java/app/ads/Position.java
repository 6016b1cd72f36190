/*
 * Only two placements exist, so a switch over it needs just TOP and BOTTOM.
 */
package app.ads;

/** Where an ad sits inside its card: above or below the content. */
public enum Position {
    TOP,
    BOTTOM
}
