package eventchecks;

import app.analytics.AnalyticsEventListener;

/**
 * Stand-in for the Firebase measurement internals (not served here): hands measurement events to
 * the listener of one analytics origin (kind 0: in-app messaging, kind 1: crash reporting).
 */
public class EventListenerBridge implements AnalyticsEventListener {
    public final int kind;
    public final Object listener;

    public EventListenerBridge(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
