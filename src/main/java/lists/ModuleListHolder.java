/*
 * Both methods return the same thing: listOf with one item, an immutable list of size one.
 */
package lists;

import java.util.List;

/**
 * Kotlin collection builders (CollectionsKt).
 */
public final class ModuleListHolder {
    private ModuleListHolder() {
    }

    public static <T> List<T> singleItemList(T item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static <T> List<T> modulesFor(T item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
