package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the Crashlytics internals (not served here): the report queue. */
public class CrashReporter {
    public final Workers workers = new Workers();

    public static final class Workers {
        public final Queue mainQueue = new Queue();
    }

    public static final class Queue {
        public final Object lock = new Object();
        public Step tail = new Step();
        public final Executor executor = Runnable::run;
    }

    /** One step of the queue; nothing is written here, so each step is already done. */
    public static final class Step {
        public Step then(Executor executor, Object next) {
            return new Step();
        }
    }
}
