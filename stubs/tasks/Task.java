// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package tasks;

import G3.q_2;
import java.util.concurrent.Executor;

/** A result or an exception that arrives once (Google Play services' Task, as G3.q_2 holds it). */
public class Task extends q_2 {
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

    /** The task the continuation makes from this one, once this one is complete. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        b(done -> executor.execute(() -> {
            // A throw from the continuation leaves next unfinished, whereas Play services fails
            // the next task with that exception.
            Task made = continuation.then(this);
            made.b(m -> next.finish(m.getResult(), m.getException()));
        }));
        return next;
    }

    /** The task the continuation makes from this one's result; a failure is passed on. */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return continueWithTask(executor, task -> task.isSuccessful()
                ? continuation.combineFetchTasks(task.getResult()) : forException(task.getException()));
    }

    public Task addOnCompleteListener(ConfigUpdateListener listener) {
        b(done -> listener.applyConfig(this));
        return this;
    }
}
