package app.measurement;

/** Stand-in for the Firebase measurement internals (not served here): the service logger. */
public class MeasurementLogger {
}
