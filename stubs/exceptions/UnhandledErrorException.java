package exceptions;

/** Stand-in for the RxJava internals (not served here): an error that reached a subscriber with no error handler. */
public class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
