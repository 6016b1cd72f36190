// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package dispatch;

import java.util.concurrent.Callable;

import com.google.android.gms.internal.ads.Z_2;

import remoteconfig.RemoteConfigRegistry;

/** Saves new remote config settings (kind 3: the minimum fetch interval). */
public final class MultiCaseTask implements Callable<Object> {
    public final RemoteConfigRegistry registry;
    public final int kind;
    public final Z_2 settings;

    public MultiCaseTask(RemoteConfigRegistry registry, int kind, Z_2 settings) {
        this.registry = registry;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        registry.fetchHandler.metadataClient.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
