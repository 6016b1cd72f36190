// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package tasks;

/** Makes the next task from a successful task's result. */
public interface SuccessContinuation {
    /**
     * Cannot throw checked exceptions; Play services' SuccessContinuation.then can.
     */
    Task combineFetchTasks(Object result);
}
