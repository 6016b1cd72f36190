/*
 * Java entry to Kotlin's take: a new list of at most count leading items, where a negative count
 * throws.
 */
package collections;

import java.util.List;

/**
 * Kotlin collection operations (CollectionsKt).
 */
public final class ListOps {
    private ListOps() {
    }

    /** The first count items (CollectionsKt.take). */
    public static <T> List<T> firstItems(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }
}
