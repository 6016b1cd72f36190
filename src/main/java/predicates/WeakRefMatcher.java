/*
 * Predicate over weak references, used where entries are matched for removal. Each call
 * dereferences once, so a referent that is collected between calls is judged by its state at the
 * time of that call.
 */
package predicates;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Matches a weak reference that is cleared or points at target; kind tells the callers apart
 * (3 list callbacks, 4 load-state listeners) and does not change the test.
 */
public final class WeakRefMatcher implements Function1<Object, Boolean> {
    public final int kind;
    public final Object target;

    public WeakRefMatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke(Object reference) {
        // reference must be a WeakReference; anything else throws ClassCastException.
        Object referent = ((WeakReference<?>) reference).get();
        // This is an identity comparison, not equals, so an equal but distinct object does not
        // match.
        return referent == null || referent == target;
    }
}
