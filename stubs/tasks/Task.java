// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result or an exception that arrives once (Google Play services' Task). */
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public static Task forResult(Object result) {
        Task task = new Task();
        task.finish(result, null);
        return task;
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.finish(null, exception);
        return task;
    }

    public synchronized void finish(Object result, Exception exception) {
        if (complete) {
            return;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }

    private synchronized void whenComplete(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task the continuation makes from this one, once this one is complete. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(() -> executor.execute(() -> {
            Task made = continuation.then(this);
            made.whenComplete(() -> next.finish(made.result, made.exception));
        }));
        return next;
    }

    /** The task the continuation makes from this one's result; a failure is passed on. */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return continueWithTask(executor, task -> task.isSuccessful()
                ? continuation.combineFetchTasks(task.getResult()) : forException(task.getException()));
    }

    public Task addOnCompleteListener(ConfigUpdateListener listener) {
        whenComplete(() -> listener.applyConfig(this));
        return this;
    }
}
