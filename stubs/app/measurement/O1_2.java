package app.measurement;

/**
 * Stand-in for the Firebase measurement internals (not served here): the listener kept for one
 * analytics origin; x holds the event names it asks for and y the caller's callback.
 */
public class O1_2 {
    public final int kind;
    public Object x;
    public Object y;

    public O1_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
