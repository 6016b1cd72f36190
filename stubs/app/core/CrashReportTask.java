package app.core;

import app.binding.SpecialItemBinding;

/** Stand-in for the Crashlytics internals (not served here): a crash to write. */
public class CrashReportTask {
    public final CrashReporter reporter;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final SpecialItemBinding settings;

    public CrashReportTask(CrashReporter reporter, long time, Throwable error, Thread thread, SpecialItemBinding settings) {
        this.reporter = reporter;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }
}
