package app.time;

/** Stand-in for the Firebase datatransport internals (not served here): a clock in milliseconds. */
public interface Clock {
    long getTime();
}
