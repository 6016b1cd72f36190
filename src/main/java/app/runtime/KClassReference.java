/*
 * One KClass shared through a static final field; KoinModules builds its type reference with it.
 */
package app.runtime;

/** The shared type-reference factory. */
public final class KClassReference {
    public static final KClass factory = new KClass();

    private KClassReference() {
    }
}
