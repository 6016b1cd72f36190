/*
 * Immutable, and PagedList makes a fresh one for every result, so LoadStateTracker's identity
 * check counts each as a change.
 */
package app.image;

/** A load that is not running; endReached tells whether there is nothing more to load. */
public final class IdleLoadState {
    public final boolean endReached;

    public IdleLoadState(boolean endReached) {
        this.endReached = endReached;
    }

    @Override
    public String toString() {
        return "Idle(endReached=" + endReached + ")";
    }
}
