package app.analytics;

/** Stand-in for the Firebase analytics internals (not served here): what takes analytics events. */
public interface AnalyticsSink {
}
