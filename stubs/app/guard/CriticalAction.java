package app.guard;

/** Stand-in for the Firebase datatransport internals (not served here): work run while the store's guard is held. */
public interface CriticalAction {
    Object execute();
}
