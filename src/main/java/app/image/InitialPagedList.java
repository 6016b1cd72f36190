/*
 * Goes through the protected constructor, so the list has no source, isImmutable is true and both
 * loads report end reached.
 */
package app.image;

import java.util.ArrayList;

/** The empty list shown before a real one is ready. */
public final class InitialPagedList extends PagedList {
    public InitialPagedList() {
        super(new Storage(new ArrayList<>()));
    }
}
