/*
 * Copies the item list into a new ArrayList, so later appends to the source do not reach the copy;
 * the items themselves are shared, not cloned.
 */
package app.image;

import java.util.ArrayList;

/** A frozen copy of a paged list's items, as they were when it was made; it loads nothing more. */
public final class SnapshotPagedList extends PagedList {
    public SnapshotPagedList(PagedList list) {
        super(new Storage(new ArrayList<>(list.storage.items)));
    }
}
