/*
 * Two mutable slots, both null until a caller sets them.
 */
package app.session;

/** Holds the two parts a factory builds from. */
public final class SessionHolder {
    public Object primary;
    public Object secondary;
}
