/*
 * typeOf wraps the given Class in a new KTypeReference on every call.
 */
package app.runtime;

import app.types.KTypeReference;

/** Makes type references for Koin definitions. */
public final class KClass {
    public KTypeReference typeOf(Class<?> type) {
        return new KTypeReference(type);
    }
}
