package app.measurement;

/**
 * Stand-in for the Firebase measurement internals (not served here): the listener kept for the
 * crash reporter's analytics origin, passing events on to its delegate.
 */
public class CallbackHandler {
    public final int kind;
    public Object delegate;

    public CallbackHandler(int kind, boolean unused) {
        this.kind = kind;
    }
}
