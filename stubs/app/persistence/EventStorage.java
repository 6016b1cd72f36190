package app.persistence;

/** Stand-in for the Firebase datatransport internals (not served here): the store of events waiting to be sent. */
public interface EventStorage {
    /** Removes the events too old to send; returns how many were removed. */
    int cleanUp();
}
