// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package executors;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class ContinuationConverter implements Executor {
    public static final ContinuationConverter INSTANCE = new ContinuationConverter();

    private ContinuationConverter() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
