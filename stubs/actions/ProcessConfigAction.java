// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package actions;

import app.listeners.RemoteConfigHandler;
import remoteconfig.RemoteConfigRegistry;
import tasks.Continuation;
import tasks.Task;

/** activate(): makes the fetched config the active one, when there is a fetched config. */
public final class ProcessConfigAction implements Continuation {
    public final RemoteConfigRegistry registry;
    public final Task fetchedTask;
    public final Task activeTask;
    public final int kind;

    public ProcessConfigAction(RemoteConfigRegistry registry, Task fetchedTask, Task activeTask, int kind) {
        this.registry = registry;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
        this.kind = kind;
    }

    @Override
    public Task then(Task allComplete) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Task.forResult(false);
        }
        registry.activeCache.cachedTask = fetchedTask;
        return Task.forResult(new RemoteConfigHandler(registry).activateConfig(fetchedTask));
    }
}
