/*
 * Immutable request for the first page; requestedLoadSize is stored without any check.
 */
package paging;

/** What the first page load asks for: how many items. */
public final class LoadInitialParams {
    public final int requestedLoadSize;

    public LoadInitialParams(int requestedLoadSize) {
        this.requestedLoadSize = requestedLoadSize;
    }
}
