package app.guard;

/** Stand-in for the Firebase datatransport internals (not served here): runs work while holding the store's lock. */
public interface ActionGuard {
    /** Throws GuardException when the lock can't be taken. */
    Object runGuarded(CriticalAction action);
}
