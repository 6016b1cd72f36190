package app.executors;

import app.handles.FutureHandle;

/** Stand-in for the Firebase datatransport internals (not served here): a due Runnable, handed to the delegate executor; its outcome completes the handle. */
public class ScheduledRunnable implements Runnable {
    public final DelegatingScheduler holder;
    public final Runnable task;
    public final FutureHandle handle;
    public final int kind;

    public ScheduledRunnable(DelegatingScheduler holder, Runnable task, FutureHandle handle, int kind) {
        this.holder = holder;
        this.task = task;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.delegate.execute(() -> {
            try {
                task.run();
                handle.set(null);
            } catch (Exception e) {
                handle.setException(e);
            }
        });
    }
}
