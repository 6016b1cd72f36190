package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the Firebase datatransport internals (not served here): a scheduler whose timer thread only keeps time; each task due is handed to the delegate
 * executor to run.
 */
public class DelegatingScheduler {
    public final ExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public DelegatingScheduler(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }
}
