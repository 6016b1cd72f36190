/*
 * Either forwards insertions to an UpdateCallback at once, or, when it has no target, records them
 * for replayTo. DiffRunnable uses the recording form while a diff runs and then replays into the
 * differ's live callback.
 */
package app.image;

import java.util.ArrayList;

import recycler.UpdateCallback;

/**
 * Told when a paged list grows. With a target the change is passed on at once; without one
 * (the no-argument form) changes are recorded, to be replayed later with replayTo.
 */
public class PagedListCallback {
    private final UpdateCallback target;
    /**
     * Each entry is {position, count}, kept in the order it arrived.
     */
    private final ArrayList<int[]> recorded = new ArrayList<>();

    public PagedListCallback() {
        this(null);
    }

    public PagedListCallback(UpdateCallback target) {
        this.target = target;
    }

    public void onInserted(int position, int count) {
        if (target != null) {
            target.onInserted(position, count);
        } else {
            // For example, onInserted(40, 20) with no target stores {40, 20} until it is replayed.
            recorded.add(new int[]{position, count});
        }
    }

    /** Passes the recorded insertions on to other, oldest first, and forgets them. */
    public void replayTo(PagedListCallback other) {
        for (int[] insertion : recorded) {
            other.onInserted(insertion[0], insertion[1]);
        }
        // Cleared, so replaying a second time sends nothing.
        recorded.clear();
    }
}
