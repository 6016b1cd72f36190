package G3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Task: a result or an exception that arrives once; b(listener)
 * hears of it (at once when it is already there).
 */
public class q_2 {
    /** Hears that a task has finished. */
    public interface Listener {
        void onComplete(q_2 task);
    }

    /** Hears a task's result when it succeeds. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** Hears a task's exception when it fails. */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Listener> listeners = new ArrayList<>();

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Answers the stored value with no checks in this stub. The Task of Google Play services
     * throws IllegalStateException before completion and RuntimeExecutionException on failure.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public synchronized q_2 b(Listener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Runs the listener on the executor when (or once) the task has succeeded. */
    public q_2 addSuccessListener(java.util.concurrent.Executor executor, SuccessListener listener) {
        return b(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    /** Runs the listener on the executor when (or once) the task has failed. */
    public q_2 addFailureListener(java.util.concurrent.Executor executor, FailureListener listener) {
        return b(task -> {
            if (!task.isSuccessful()) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
    }

    public synchronized void finish(Object result, Exception exception) {
        if (complete) {
            return;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
