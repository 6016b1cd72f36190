/*
 * Holds a page-keyed list that grows only at the end. The source constructor asks for the first
 * page at once, and loadAround asks for the next page near the end. onPageResult can be called on
 * any thread, but it applies each page on the main thread. It appends the page to storage, updates
 * nextKey and the load state, and then reports the insertion. Callbacks and load-state listeners
 * are held weakly, so their owners must keep them alive.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import paging.LoadCallback;
import paging.LoadInitialCallback;
import paging.LoadInitialParams;
import paging.LoadParams;
import paging.PageKeyedDataSource;

/**
 * A list that fills itself page by page from a data source: the first page is asked for when the
 * list is made, the next one when a row near the end is bound (loadAround). Pages arrive on the
 * main thread; each is appended to storage and reported to the registered callbacks and load-state
 * listeners, which are held weakly.
 */
public class PagedList {
    /** The loaded items. */
    public static class Storage {
        /**
         * PagedList's onPageResult appends straight to this list; SnapshotPagedList copies it.
         */
        protected final List<Object> items;

        public Storage(List<Object> items) {
            this.items = items;
        }

        public Object get(int index) {
            return items.get(index);
        }

        public int totalCount() {
            return items.size();
        }
    }

    public final Storage storage;
    /**
     * Weak, so a callback whose owner is gone is skipped and later pruned by addWeakCallback.
     */
    public final ArrayList<WeakReference<PagedListCallback>> callbacks = new ArrayList<>();
    public final ArrayList<WeakReference<LoadStateListener>> loadStateListenerRefs = new ArrayList<>();
    /**
     * Null for frozen lists made through the protected constructor; loadAround then does nothing.
     */
    private final PageKeyedDataSource source;
    private final int pageSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null before the first page and after the last one, and loadAround asks for nothing while it
     * is null.
     */
    private Object nextKey;
    /**
     * True from loadAround's request until its result arrives; it blocks a second request and
     * marks that result as APPEND.
     */
    private boolean appending;
    /**
     * LOADING because the source constructor asks for the first page right away.
     */
    private Object refreshState = LoadStates.LOADING;
    private Object appendState = LoadStates.DEFAULT;

    /**
     * Frozen form: no source and a pageSize of 0, with refresh and append both idle and at the
     * end.
     */
    protected PagedList(Storage storage) {
        this.storage = storage;
        this.source = null;
        this.pageSize = 0;
        this.refreshState = new IdleLoadState(true);
        this.appendState = new IdleLoadState(true);
    }

    /** A list over source that asks at once for its first page of pageSize items. */
    public PagedList(PageKeyedDataSource source, int pageSize) {
        this.storage = new Storage(new ArrayList<>());
        this.source = source;
        this.pageSize = pageSize;
        // Called from inside the constructor, but the result is applied through mainHandler, so it
        // is never applied before the constructor finishes.
        source.loadInitial(new LoadInitialParams(pageSize), new LoadInitialCallback(this));
    }

    public boolean isImmutable() {
        return source == null;
    }

    public boolean isEmpty() {
        return storage.totalCount() == 0;
    }

    /** Row index is being shown: when it is within a page of the end, the next page is asked for. */
    public void loadAround(int index) {
        // Example with pageSize 20 and 40 items loaded: the threshold is 40 minus 10, which is 30,
        // so index 29 returns here and index 30 asks for the next page.
        if (source == null || appending || nextKey == null || index < storage.totalCount() - pageSize / 2) {
            return;
        }
        appending = true;
        setState(LoadType.APPEND, LoadStates.LOADING);
        source.loadAfter(new LoadParams(nextKey, pageSize), new LoadCallback(this));
    }

    /** Called by the data source's callbacks, on any thread, with a page or the failure. */
    public void onPageResult(final List<?> page, final Object next, final Throwable error) {
        mainHandler.post(() -> {
            // An empty list with no append running means this is the first page; for example, an
            // empty first page leaves the list empty, but a later loadAround sets appending, so
            // the next result counts as APPEND.
            LoadType type = storage.totalCount() == 0 && !appending ? LoadType.REFRESH : LoadType.APPEND;
            // Cleared before the error check, so after a failure the next loadAround can ask
            // again.
            appending = false;
            if (error != null) {
                setState(type, error);
                return;
            }
            // Reached only on success, so after a failure nextKey still holds the old key and a
            // retry asks for the same page.
            nextKey = next;
            int start = storage.totalCount();
            // A null page is treated as empty and adds nothing.
            storage.items.addAll(page == null ? Collections.emptyList() : page);
            int count = storage.totalCount() - start;
            // A null next key marks the end, so endReached is true.
            setState(type, new IdleLoadState(next == null));
            // An empty page sends no insertion.
            if (count > 0) {
                // Loops over a copy, so callbacks can be added while it runs; cleared references
                // are skipped here, not removed.
                for (WeakReference<PagedListCallback> reference : new ArrayList<>(callbacks)) {
                    PagedListCallback callback = reference.get();
                    if (callback != null) {
                        callback.onInserted(start, count);
                    }
                }
            }
        });
    }

    private void setState(LoadType type, Object state) {
        if (type == LoadType.REFRESH) {
            refreshState = state;
        } else {
            appendState = state;
        }
        // Loops over a copy for the same reason; a listener whose referent is gone is skipped.
        for (WeakReference<LoadStateListener> reference : new ArrayList<>(loadStateListenerRefs)) {
            LoadStateListener listener = reference.get();
            if (listener != null) {
                listener.onStateChanged(type, state);
            }
        }
    }

    /** Tells listener the current state of each load. */
    public void dispatchCurrentLoadState(LoadStateListener listener) {
        listener.onStateChanged(LoadType.REFRESH, refreshState);
        // Always idle and at the end, because this list never loads before its first item.
        listener.onStateChanged(LoadType.PREPEND, new IdleLoadState(true));
        listener.onStateChanged(LoadType.APPEND, appendState);
    }

    public void addWeakCallback(PagedListCallback callback) {
        // Prunes cleared references first, so repeated adds do not grow the list with dead
        // entries.
        collections.CollectionsKt.removeMatching(callbacks, ReferencePredicates.CLEARED);
        callbacks.add(new WeakReference<>(callback));
    }
}
