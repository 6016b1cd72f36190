/*
 * Java-callable helpers for two list operations, each returning a new list.
 */
package app.lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Kotlin's sortedWith and toMutableList (CollectionsKt). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // Returns a new sorted list and leaves items unchanged. The sort is stable, so elements
        // the comparator calls equal keep their order.
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        // Copies into a new ArrayList, so later changes to either collection do not reach the
        // other.
        return new ArrayList<>(items);
    }
}
