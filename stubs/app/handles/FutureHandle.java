package app.handles;

/** Stand-in for the Firebase datatransport internals (not served here): completes the future of a scheduled task with its result or failure. */
public interface FutureHandle {
    void set(Object value);

    void setException(Throwable error);
}
