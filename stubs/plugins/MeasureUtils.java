package plugins;

/** Stand-in for the RxJava internals (not served here): where errors with no other place to go end up: the thread's uncaught-exception handler. */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    public static void onError(Throwable error) {
        // The raw error is passed on, whereas RxJava first wraps most errors in
        // UndeliverableException.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
