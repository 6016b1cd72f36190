/*
 * Wraps one module object in a fixed single-element list. A null argument gives a list holding
 * null.
 */
package app.update;

import java.util.List;

/** A list of one Koin module (listOf(module)). */
public final class ModuleListHolder {
    private ModuleListHolder() {
    }

    public static List<Object> toModules(Object module) {
        return kotlin.collections.CollectionsKt.listOf(module);
    }
}
