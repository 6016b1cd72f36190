package app.executors;

import app.handles.FutureHandle;
import java.util.concurrent.ScheduledFuture;

/** Stand-in for the Firebase datatransport internals (not served here): schedules a task whose outcome goes to the given handle. */
public interface ScheduledTaskFactory {
    ScheduledFuture schedule(FutureHandle handle);
}
