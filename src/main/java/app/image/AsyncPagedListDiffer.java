/*
 * Holds the list an adapter shows while a newer list is being diffed. DiffRunnable reads and
 * writes snapshot, pagedList and generation, and it applies its result on the main thread.
 * pagedListCallback forwards a live list's insertions to the adapter through updateCallback.
 * loadStateTracker stores each load's state and reports changes to loadStateListeners.
 * currentListListeners are run whenever the shown list is swapped.
 */
package app.image;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import handlers.CallbackHandler;
import recycler.RecyclerAdapter;
import recycler.UpdateCallback;

/**
 * Keeps the paged list an adapter shows. While a new list is diffed against the old one in the
 * background, snapshot holds a frozen copy of what is on screen and pagedList is null.
 */
public final class AsyncPagedListDiffer {
    /** Where diffs run. */
    public static final class Config {
        /**
         * Static, so every differ shares one thread, and diffs from all differs run one at a time
         * in the order they are submitted.
         */
        private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();
        public final Executor backgroundExecutor = DIFF_EXECUTOR;
    }

    public final Config config = new Config();
    public PagedList snapshot;
    public PagedList pagedList;
    /**
     * DiffRunnable compares this with the value it was given and discards its result when they
     * differ.
     */
    public int generation;
    /**
     * Copy-on-write, so listeners can be added or removed while LoadStateTracker is looping over
     * them.
     */
    public final List<LoadStateListenerEntry> loadStateListeners = new CopyOnWriteArrayList<>();
    public final LoadStateTracker loadStateTracker = new LoadStateTracker(loadStateListeners);
    /**
     * The tracker itself; lists hold it only weakly, so this strong field is what keeps it
     * reachable.
     */
    public final LoadStateListener loadStateListener = loadStateTracker;
    /**
     * Passes changes on to the adapter; pagedListCallback sends its insertions here.
     */
    private final CallbackHandler updateCallback;
    /**
     * Lists hold it weakly through addWeakCallback, so this field keeps it alive for as long as
     * the differ lives.
     */
    public final PagedListCallback pagedListCallback;
    /**
     * A plain ArrayList; DiffRunnable loops over it on the main thread, so add listeners on that
     * thread.
     */
    public final List<Runnable> currentListListeners = new ArrayList<>();

    public AsyncPagedListDiffer(RecyclerAdapter adapter) {
        this.updateCallback = new CallbackHandler(adapter);
        this.pagedListCallback = new PagedListCallback(updateCallback);
    }

    public UpdateCallback getUpdateCallback() {
        return updateCallback;
    }

    /** The list shown changed from previous to current; the registered listeners are told. */
    public void onCurrentListChanged(PagedList previous, PagedList current) {
        // Listeners receive neither list, so they must read the differ's fields themselves.
        for (Runnable listener : currentListListeners) {
            listener.run();
        }
    }
}
