/*
 * Wraps one Class object in a final field, set once at construction.
 */
package app.types;

/** The type a Koin definition is for. */
public final class KTypeReference {
    public final Class<?> type;

    public KTypeReference(Class<?> type) {
        this.type = type;
    }
}
