// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package firebase;

import java.util.Arrays;

import tasks.Task;

/** Task helpers: a finished task, and a task that finishes when all given ones have. */
public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        return Task.forResult(result);
    }

    public static Task whenAllComplete(Task[] tasks) {
        Task all = Task.forResult(null);
        for (Task task : tasks) {
            Task previous = all;
            all = task.continueWithTask(Runnable::run, done -> previous);
        }
        Task last = all;
        return last.continueWithTask(Runnable::run, done -> Task.forResult(Arrays.asList(tasks)));
    }
}
