package errors;

/** Stand-in for Play in-app update's failure (InstallException) with its error code, e.g. -9 when the service is not bound. */
public class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
