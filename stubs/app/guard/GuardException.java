package app.guard;

/** Stand-in for the Firebase datatransport internals (not served here): the guard's lock could not be taken. */
public class GuardException extends RuntimeException {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
