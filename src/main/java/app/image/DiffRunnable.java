/*
 * Diffs two frozen lists on the caller's thread, then finishes on the main thread. run() builds a
 * DiffResult from the snapshots' storage. It then posts a task that gives up when the differ's
 * generation has moved on. Otherwise the task dispatches the changes, moves newList from its
 * recording callback to the differ's live callback, replays the insertions recorded during the
 * diff and connects load-state reporting.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.lang.ref.WeakReference;

/**
 * Diffs two frozen lists off the main thread, then, unless a newer list was submitted meanwhile
 * (generation), makes newList the differ's list: the changes go to the adapter, and what newList
 * loaded during the diff (recorded by recordingCallback) is replayed after them.
 */
public final class DiffRunnable implements Runnable {
    private final PagedList oldSnapshot;
    private final PagedList newSnapshot;
    private final AsyncPagedListDiffer differ;
    private final int generation;
    private final PagedList newList;
    private final PagedListCallback recordingCallback;

    public DiffRunnable(PagedList oldSnapshot, PagedList newSnapshot, AsyncPagedListDiffer differ, int generation,
            PagedList newList, PagedListCallback recordingCallback) {
        this.oldSnapshot = oldSnapshot;
        this.newSnapshot = newSnapshot;
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.recordingCallback = recordingCallback;
    }

    @Override
    public void run() {
        // Only the frozen snapshots are read here, so pages that newList loads during the diff
        // cannot change the sizes or items being compared.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldSnapshot.storage.totalCount();
            }

            @Override
            public int getNewListSize() {
                return newSnapshot.storage.totalCount();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldSnapshot.storage.get(oldItemPosition);
                Object newItem = newSnapshot.storage.get(newItemPosition);
                // Null-safe equality: two nulls match, and a null never matches an item.
                return oldItem == null ? newItem == null : oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents are judged by the same equals test, so an item found in both lists is
                // always treated as unchanged and no change event is sent for it.
                return areItemsTheSame(oldItemPosition, newItemPosition);
            }
        });
        // The adapter and the differ's fields are updated only on the main thread, which is also
        // where PagedList delivers its pages.
        new Handler(Looper.getMainLooper()).post(() -> {
            // A different generation means a newer list has been submitted; this result is
            // dropped, and the differ is left untouched.
            if (differ.generation != generation) {
                return;
            }
            // Saved before the fields are overwritten, so that it can be handed to
            // onCurrentListChanged.
            PagedList previous = differ.snapshot;
            differ.pagedList = newList;
            // A null snapshot marks the diff as done, and pagedList becomes the live list.
            differ.snapshot = null;
            // Must come before the replay: recorded positions refer to newList after its snapshot,
            // so the adapter first needs the snapshot-to-snapshot changes.
            result.dispatchUpdatesTo(differ.getUpdateCallback());
            // Removes the entry that matches recordingCallback, so further insertions reach only
            // the differ's live callback; pages also arrive on the main thread, so none can land
            // between this line and the next.
            collections.CollectionsKt.removeMatching(newList.callbacks, new predicates.WeakRefMatcher(3, recordingCallback));
            newList.addWeakCallback(differ.pagedListCallback);
            // For example, a page of 20 appended at position 20 during the diff is recorded as
            // {20, 20} and is delivered now as onInserted(20, 20).
            recordingCallback.replayTo(differ.pagedListCallback);
            // The list holds the tracker weakly; the differ's field keeps it alive.
            newList.loadStateListenerRefs.add(new WeakReference<>(differ.loadStateListener));
            // setState reports only later changes, so the tracker is brought up to newList's
            // current refresh, prepend and append states here.
            newList.dispatchCurrentLoadState(differ.loadStateListener);
            differ.onCurrentListChanged(previous, newList);
        });
    }
}
