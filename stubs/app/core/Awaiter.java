package app.core;

/** Stand-in for the Crashlytics internals (not served here): waits for a step. */
public final class Awaiter {
    private Awaiter() {
    }

    /** Every step is already done here. */
    public static Object await(Object task) {
        return null;
    }
}
