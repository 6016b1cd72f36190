package app.measurement;

/** Stand-in for the Firebase measurement internals (not served here): flag names. */
public final class MeasurementFlags {
    public static final Object staleInterval = "stale_interval";

    private MeasurementFlags() {
    }
}
