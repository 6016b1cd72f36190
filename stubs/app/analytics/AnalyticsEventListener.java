package app.analytics;

/** Stand-in for the Firebase measurement internals (not served here): an event listener. */
public interface AnalyticsEventListener {
}
