/*
 * Each getInstance call builds a new service with its own prefs. Config.getLong returns 0 for
 * every flag, isSuppressed is always false, and verifyThread checks nothing.
 */
package app.measurement;

import android.app.Service;

/** Stand-in for the Firebase measurement internals (not served here): the measurement service with its prefs, worker and config. */
public class MeasurementService {
    public final Prefs prefs = new Prefs();
    public final Worker worker = new Worker();
    public final Config config = new Config();
    public final MeasurementLogger logger = new MeasurementLogger();

    public static MeasurementService getInstance(Service service, Object options, Object id) {
        return new MeasurementService();
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkState(Object component) {
        checkComponent(component);
    }

    public boolean isSuppressed() {
        return false;
    }

    public static final class Prefs {
        public final StringPref lastEventUri = new StringPref();
        public final LongPref lastEventTime = new LongPref();
    }

    public static final class StringPref {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        public long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class Worker {
        public void verifyThread() {
        }
    }

    /** No config server: every value is 0. */
    public static final class Config {
        public long getLong(String app, Object flag) {
            return 0L;
        }
    }
}
