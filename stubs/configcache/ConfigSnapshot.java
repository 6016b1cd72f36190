// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package configcache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A fetched config: its A/B testing experiments. */
public final class ConfigSnapshot {
    public final JSONArray experiments;

    public ConfigSnapshot(JSONArray experiments) {
        this.experiments = experiments;
    }

    /** A config as it is kept in its file. */
    public static ConfigSnapshot fromJson(JSONObject json) throws JSONException {
        // Only the experiments are read; Firebase's config container also reads the config values,
        // the fetch time and the personalization metadata from this JSON.
        JSONArray experiments = json.optJSONArray("abt_experiments_key");
        return new ConfigSnapshot(experiments != null ? experiments : new JSONArray());
    }
}
