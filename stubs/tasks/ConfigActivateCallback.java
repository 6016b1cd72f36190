// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package tasks;

/** Turns a completed task into a value. */
public interface ConfigActivateCallback {
    Object activateConfig(Task task);
}
