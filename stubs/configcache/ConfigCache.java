// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package configcache;

import android.content.Context;

import tasks.Task;

/** One cached config (fetched or active), kept in memory and in a file. */
public final class ConfigCache {
    public Task cachedTask;
    public final ConfigFileStore storage;

    public ConfigCache(Context context, String fileName) {
        this.storage = new ConfigFileStore(context, fileName);
    }

    /** The cached config; null when there is none. */
    public synchronized Task get() {
        if (cachedTask == null) {
            // Unlike Firebase's cache client, which loads the config from its file the first time
            // it is asked, this stub never reads storage, so the task it makes here holds null.
            cachedTask = Task.forResult(null);
        }
        return cachedTask;
    }
}
