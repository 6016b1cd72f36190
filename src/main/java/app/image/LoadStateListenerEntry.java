/*
 * Wraps a listener so LoadStateTracker can keep entries in a list; the final field means the
 * wrapped listener never changes.
 */
package app.image;

/** One registered load-state listener of a differ. */
public final class LoadStateListenerEntry {
    public final LoadStateListener listener;

    public LoadStateListenerEntry(LoadStateListener listener) {
        this.listener = listener;
    }
}
