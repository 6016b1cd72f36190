/*
 * An alias field; EMPTY and EmptyCreationExtras.INSTANCE are the same object.
 */
package extras;

/** The empty creation extras, under the name the fragments use. */
public final class EmptyExtras {
    public static final CreationExtras EMPTY = EmptyCreationExtras.INSTANCE;

    private EmptyExtras() {
    }
}
