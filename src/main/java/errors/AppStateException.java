/*
 * Unchecked exception carrying a message and an int kind tag set at construction.
 */
package errors;

/** Thrown when a second Koin application is started. */
public final class AppStateException extends RuntimeException {
    public final int kind;

    public AppStateException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
