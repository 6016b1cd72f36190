package app.actions;

import app.executors.DelegatingScheduler;
import app.handles.FutureHandle;
import java.util.concurrent.Callable;

/** Stand-in for the Firebase datatransport internals (not served here): a due Callable, handed to the delegate executor; its result or failure completes the handle. */
public class ScheduledCallable implements Callable<Object> {
    public final DelegatingScheduler holder;
    public final Callable task;
    public final FutureHandle handle;
    public final int kind;

    public ScheduledCallable(DelegatingScheduler holder, Callable task, FutureHandle handle, int kind) {
        this.holder = holder;
        this.task = task;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return holder.delegate.submit(() -> {
            try {
                handle.set(task.call());
            } catch (Exception e) {
                handle.setException(e);
            }
        });
    }
}
