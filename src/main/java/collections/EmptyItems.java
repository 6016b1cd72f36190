/*
 * Exposes Kotlin's shared empty list as a static field for Java callers.
 */
package collections;

/**
 * Kotlin's empty list (CollectionsKt.emptyList()), read as INSTANCE.
 */
public final class EmptyItems {
    public static final java.util.List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
