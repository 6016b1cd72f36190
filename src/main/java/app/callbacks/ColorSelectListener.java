package app.callbacks;

/**
 * Marks the owner of a colour list (StyleAdapter kind 0): the screen whose text sticker a tapped
 * swatch recolours. The editor implements it.
 */
public interface ColorSelectListener {
}
