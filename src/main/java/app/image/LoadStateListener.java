/*
 * LoadStateTracker stores and passes on each change, while LoadStateHook only logs failures.
 */
package app.image;

/** Told when a load of a paged list changes state (see LoadStates). */
public interface LoadStateListener {
    void onStateChanged(LoadType type, Object state);
}
