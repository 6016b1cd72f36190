// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package configcache;

import android.content.Context;

/** The file a cached config is kept in. */
public final class ConfigFileStore {
    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
