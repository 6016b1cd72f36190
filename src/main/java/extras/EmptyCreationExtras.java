/*
 * Singleton with no entries; the private constructor keeps INSTANCE the only instance.
 */
package extras;

/** The extras that hold nothing. */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
