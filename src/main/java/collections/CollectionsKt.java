/*
 * Exposes Kotlin's removeAll with a predicate to Java under another name; matches are removed in
 * place, so the list must support removal.
 */
package collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin collection operations (kotlin.collections.CollectionsKt). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** Removes every element the predicate matches (removeAll); true when any was removed. */
    public static <T> boolean removeMatching(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
