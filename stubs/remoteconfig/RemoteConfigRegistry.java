// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package remoteconfig;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abt.ExperimentUpdater;
import configcache.ConfigCache;
import configfetch.ConfigFetchHandler;
import publish.RolloutsPublisher;

/**
 * The remote config (FirebaseRemoteConfig): its caches and fetch handler. No values ever arrive,
 * so every getter gives Firebase's default ("", 0, false).
 */
public final class RemoteConfigRegistry {
    private static RemoteConfigRegistry instance;

    /**
     * Work runs on the calling thread, while Firebase runs its fetches on background executors.
     */
    public final Executor executor = Runnable::run;
    public final ConfigCache fetchedCache;
    public final ConfigCache activeCache;
    public final ConfigFetchHandler fetchHandler;
    public final ExperimentUpdater experimentUpdater = new ExperimentUpdater();
    public final RolloutsPublisher rolloutsPublisher = new RolloutsPublisher();

    private RemoteConfigRegistry(Context context) {
        fetchedCache = new ConfigCache(context, "frc_firebase_fetch.json");
        activeCache = new ConfigCache(context, "frc_firebase_activate.json");
        fetchHandler = new ConfigFetchHandler(context, fetchedCache, executor);
    }

    public static synchronized RemoteConfigRegistry getInstance() {
        if (instance == null) {
            instance = new RemoteConfigRegistry(prefs.AppContextHolder.appContext.getValue());
        }
        return instance;
    }

    public String getString(String key) {
        // Ignores the key and activeCache, so even saved values are never returned; Firebase
        // returns an activated or set default value first.
        return "";
    }

    public long getLong(String key) {
        return 0L;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    /** The experiments of a config as lists of string maps (for A/B testing). */
    public static List<Map<String, String>> toExperimentList(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
