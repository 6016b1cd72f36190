/*
 * Three fixed instances stand in for an enum; the private constructor means states can be compared
 * with ==.
 */
package network;

/** Where a data source's request stands: LOADING, LOADED or FAILED. */
public final class NetworkState {
    public static final NetworkState LOADING = new NetworkState("LOADING");
    public static final NetworkState LOADED = new NetworkState("LOADED");
    public static final NetworkState FAILED = new NetworkState("FAILED");

    public final String status;

    private NetworkState(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Gives the status text, for example LOADED.
        return status;
    }
}
