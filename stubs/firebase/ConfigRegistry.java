// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The initialised Firebase apps (FirebaseApp), by name. */
public final class ConfigRegistry {
    public static final Object lock = new Object();
    public static final Map<String, Context> instances = new HashMap<>();

    private ConfigRegistry() {
    }

    public static void initialize(Context context) {
        synchronized (lock) {
            instances.put("[DEFAULT]", context.getApplicationContext());
        }
    }
}
