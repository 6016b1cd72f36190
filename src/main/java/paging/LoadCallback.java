/*
 * Forwards a following page, or its failure, to the PagedList given at construction. Both paths
 * end in list.onPageResult: on success the error argument is null, and on failure the data and key
 * are null.
 */
package paging;

import java.util.List;

import app.image.PagedList;

/** Receives a following page for a paged list, with the key of the page after it, or the failure. */
public final class LoadCallback {
    private final PagedList list;

    public LoadCallback(PagedList list) {
        this.list = list;
    }

    public void onResult(List<?> data, Object adjacentPageKey) {
        list.onPageResult(data, adjacentPageKey, null);
    }

    public void onError(Throwable error) {
        list.onPageResult(null, null, error);
    }
}
