// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs a callable on an executor as a task. */
public final class Tasks {
    private Tasks() {
    }

    /**
     * Takes the callable first, while Play services' Tasks.call takes the executor first.
     */
    public static Task call(Callable<?> callable, Executor executor) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }
}
