/*
 * The private constructor makes TERMINAL the only instance, so it can be compared by identity.
 */
package app.events;

/** Marker values sent down a stream; TERMINAL ends it. */
public final class StreamEvent {
    public static final StreamEvent TERMINAL = new StreamEvent();

    private StreamEvent() {
    }
}
