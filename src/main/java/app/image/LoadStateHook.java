/*
 * Logs failed loads under the tag PagedList; it changes no state and forwards nothing.
 */
package app.image;

import android.util.Log;

/**
 * A load-state listener for a given owner; kind 0 is an adapter's own hook, which only logs a
 * failed load (the grid keeps what it shows).
 */
public final class LoadStateHook implements LoadStateListener {
    public final int kind;
    public final Object owner;

    public LoadStateHook(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LoadType type, Object state) {
        // Only a Throwable state is logged; for example, an APPEND failure logs "APPEND load
        // failed" with its stack trace, and idle or loading states are ignored.
        if (state instanceof Throwable) {
            Log.e("PagedList", type + " load failed", (Throwable) state);
        }
    }
}
