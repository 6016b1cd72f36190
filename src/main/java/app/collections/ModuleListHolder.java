/*
 * Builds a new mutable ArrayList that holds the given items in order.
 */
package app.collections;

import java.util.ArrayList;

/** Kotlin's arrayListOf. */
public final class ModuleListHolder {
    private ModuleListHolder() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }
}
