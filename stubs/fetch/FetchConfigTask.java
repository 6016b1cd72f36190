// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package fetch;

import java.io.IOException;
import java.util.HashMap;

import configfetch.ConfigFetchHandler;
import tasks.Continuation;
import tasks.Task;

/** The fetch itself: with no config server, it fails. */
public final class FetchConfigTask implements Continuation {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalInSeconds;
    public final HashMap<String, String> headers;

    public FetchConfigTask(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, HashMap<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task then(Task cachedFetch) {
        // The cached fetch and the minimum interval are both ignored; Firebase's handler hands
        // back the cached result while it is younger than that interval, but this stub fails even
        // then.
        return Task.forException(new IOException("The remote config server cannot be reached."));
    }
}
