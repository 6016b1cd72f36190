/*
 * Keeps the latest state of each LoadType and passes every real change to the listener entries. It
 * is also a LoadStateListener itself, so a PagedList can feed it directly; onStateChanged simply
 * calls set.
 */
package app.image;

import java.util.EnumMap;
import java.util.List;

/** The current load states of the list a differ shows; a change is passed to its listeners. */
public final class LoadStateTracker implements LoadStateListener {
    /**
     * The constructor fills all three types with DEFAULT, so get returns DEFAULT for any type that
     * has not been set yet.
     */
    private final EnumMap<LoadType, Object> states = new EnumMap<>(LoadType.class);
    /**
     * The differ's own list, shared rather than copied, so entries added later are told about
     * later changes too.
     */
    private final List<LoadStateListenerEntry> listeners;

    public LoadStateTracker(List<LoadStateListenerEntry> listeners) {
        this.listeners = listeners;
        for (LoadType type : LoadType.values()) {
            states.put(type, LoadStates.DEFAULT);
        }
    }

    public Object get(LoadType type) {
        return states.get(type);
    }

    public void set(LoadType type, Object state) {
        // Identity, not equals: sending the same object again does nothing, but an equal new
        // IdleLoadState still counts as a change.
        if (states.get(type) == state) {
            return;
        }
        states.put(type, state);
        for (LoadStateListenerEntry entry : listeners) {
            entry.listener.onStateChanged(type, state);
        }
    }

    @Override
    public void onStateChanged(LoadType type, Object state) {
        set(type, state);
    }
}
