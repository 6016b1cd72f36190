/*
 * Immutable request for a following page; key is untyped, so each data source casts it to its own
 * key type.
 */
package paging;

/** What a following page load asks for: the page key and how many items. */
public final class LoadParams {
    public final Object key;
    public final int requestedLoadSize;

    public LoadParams(Object key, int requestedLoadSize) {
        this.key = key;
        this.requestedLoadSize = requestedLoadSize;
    }
}
