// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package configfetch;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configcache.ConfigCache;

/** Fetches configs from the server (there is none here; see fetch.FetchConfigTask). */
public final class ConfigFetchHandler {
    /** Twelve hours, in seconds. */
    public static final long defaultMinimumFetchInterval = 43200L;

    public final ConfigMetadataClient metadataClient;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(Context context, ConfigCache fetchedConfigsCache, Executor executor) {
        this.metadataClient = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.executor = executor;
    }
}
