/*
 * Gives a capacity hint: the exact size for a Collection (3 for a three-item list) and 10 for any
 * other iterable.
 */
package app.collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: a collection's size, else 10. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
