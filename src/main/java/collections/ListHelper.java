/*
 * Java entry to Kotlin's listOf for one element, giving a one-element list that cannot be changed.
 */
package collections;

import java.util.List;

/** kotlin.collections look-alikes, delegating to kotlin-stdlib. */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
