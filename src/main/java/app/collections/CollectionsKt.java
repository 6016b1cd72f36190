/*
 * Returns a new list with the element appended and leaves the given collection unchanged.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

/** Kotlin's CollectionsKt.plus. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
