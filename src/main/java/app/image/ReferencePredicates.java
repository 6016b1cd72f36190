/*
 * CLEARED casts its argument without checking, so it must be given only WeakReferences; PagedList
 * uses it to prune its callback list.
 */
package app.image;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** Predicates on weak references: CLEARED matches one whose referent is gone. */
public final class ReferencePredicates {
    public static final Function1<Object, Boolean> CLEARED = reference -> ((WeakReference<?>) reference).get() == null;

    private ReferencePredicates() {
    }
}
