/*
 * Forwards the first page, or its failure, to PagedList.onPageResult, the same entry point
 * LoadCallback uses. Only nextPageKey is passed on to the list; previousPageKey is not read.
 */
package paging;

import java.util.List;

import app.image.PagedList;

/** Receives the first page for a paged list, with the keys of the pages around it, or the failure. */
public final class LoadInitialCallback {
    private final PagedList list;

    public LoadInitialCallback(PagedList list) {
        this.list = list;
    }

    public void onResult(List<?> data, Object previousPageKey, Object nextPageKey) {
        list.onPageResult(data, nextPageKey, null);
    }

    public void onError(Throwable error) {
        list.onPageResult(null, null, error);
    }
}
