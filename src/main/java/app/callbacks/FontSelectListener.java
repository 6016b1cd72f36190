package app.callbacks;

/**
 * Marks the owner of a font list (StyleAdapter kind 1): the screen whose text sticker a tapped font
 * restyles. The editor implements it.
 */
public interface FontSelectListener {
}
