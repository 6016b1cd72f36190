/*
 * Links the remote-config tasks to the app. combineFetchTasks waits for the fetched and active
 * cache tasks, then continues on the registry's executor with ProcessConfigAction. applyConfig
 * copies the values into ApplicationControler's static fields and keeps a JSON copy in preferences
 * under "isJsonData" as a fallback. activateConfig clears the fetched cache and pushes experiments
 * and rollouts state to listeners. All three use the one RemoteConfigRegistry given to the
 * constructor.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;
import com.quarotra.cardmaker.invitemaker.remote_config.RemoteDataModel;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

import actions.ProcessConfigAction;
import tasks.ConfigActivateCallback;
import tasks.ConfigUpdateListener;
import tasks.SuccessContinuation;
import tasks.Task;
import checks.ArgChecks;
import subscribers.RolloutsSubscriber;
import publish.RolloutsPublisher;
import remoteconfig.RemoteConfigRegistry;
import remoteconfig.RolloutsPublishException;
import prefs.AppContextHolder;
import prefs.PreferenceEditor;
import configcache.ConfigCache;
import configcache.ConfigFileStore;
import configcache.ConfigSnapshot;
import factory.RolloutsStateFactory;
import notifier.RolloutsNotifier;
import rollouts.RolloutsState;
import firebase.Tasks;
import abt.ExperimentUpdateException;
import abt.ExperimentUpdater;

public final class RemoteConfigHandler implements SuccessContinuation, ConfigUpdateListener, ConfigActivateCallback {
    /**
     * This registry's caches, executor, experiment updater and rollouts publisher are used by all
     * three callbacks.
     */
    public final RemoteConfigRegistry configManager;

    public RemoteConfigHandler(RemoteConfigRegistry configManager) {
        this.configManager = configManager;
    }

    @Override
    public Task combineFetchTasks(Object result) {
        // Slot 0 holds the fetched cache's task and slot 1 the active cache's task.
        // ProcessConfigAction also receives both tasks directly, so it can read each result once
        // the combined task completes.
        Task[] tasks = new Task[2];
        RemoteConfigRegistry configManager = this.configManager;
        Task fetchedTask = tasks[0] = configManager.fetchedCache.get();
        Task activeTask = tasks[1] = configManager.activeCache.get();
        return Tasks.whenAllComplete(tasks).continueWithTask(configManager.executor,
                new ProcessConfigAction(configManager, fetchedTask, activeTask, 6));
    }

    @Override
    public void applyConfig(Task task) {
        ArgChecks.checkParameter("it", task);
        // Only a successful task takes the remote values; a failed one falls straight to the
        // stored-JSON parse at the end.
        if (task.isSuccessful()) {
            RemoteConfigRegistry configManager = this.configManager;
            // Each key goes into a static ApplicationControler field whose name differs from the
            // key, e.g. "rating_dialog" into cacheExpiration and "force_update" into
            // isNetworkReady, so trace values by key.
            ApplicationControler.cacheExpiration = configManager.getLong("rating_dialog");
            ApplicationControler.isNetworkReady = configManager.getBoolean("force_update");
            RemoteConfigRegistry.getInstance().getString("iap_types");
            RemoteConfigRegistry.getInstance().getString("language_native_size");
            configManager.getString("language_next_button");
            configManager.getBoolean("Show_inter_inside");
            configManager.getBoolean("Splash_IAP");
            configManager.getString("IAP_Design_Control_Splash");
            configManager.getString("sub_type");
            configManager.getLong("home_native_reload_control");
            ApplicationControler.isReady = configManager.getBoolean("onboarding_screens_ad_control");
            ApplicationControler.defaultFetchInterval = configManager.getLong("inter_counter_start");
            ApplicationControler.debugFetchInterval = configManager.getLong("inter_counter_gap");
            ApplicationControler.isInitialized = configManager.getBoolean("iap_back_navigation_control");
            try {
                String json = configManager.getString("release_ads_new");
                Log.e("checkJSONValue", json);
                // An empty string or "{}" counts as no remote value and the last stored JSON is
                // used instead. Any other value is stored once it parses, so the fallback always
                // holds the latest remote string that parsed.
                if (json.length() == 0 || json.equals("{}")) {
                    // Fall back to the last stored configuration
                    json = String.valueOf(AppContextHolder.getInstance().preferences.getString("isJsonData", ""));
                }
                // If the stored fallback is also empty, Gson returns null for "" and remoteConfig
                // becomes null.
                ApplicationControler.remoteConfig = new Gson().fromJson(json, RemoteDataModel.class);
                PreferenceEditor prefs = AppContextHolder.getInstance();
                prefs.editor.putString("isJsonData", json).apply();
                // Returning here skips the fallback parse below, which would otherwise replace the
                // fresh remoteConfig with the stored one.
                return;
            } catch (RuntimeException e) {
                // A value that doesn't parse is not stored, and the stored JSON below is used.
                e.printStackTrace();
            }
        }
        // A failed fetch, or a fetched value that doesn't parse, rebuilds remoteConfig from the
        // stored JSON only, which parsed when it was stored.
        ApplicationControler.remoteConfig = new Gson()
                .fromJson(String.valueOf(AppContextHolder.getInstance().preferences.getString("isJsonData", "")), RemoteDataModel.class);
    }

    @Override
    public Object activateConfig(Task task) {
        // Returns true for any successful task, even when the snapshot is null or publishing
        // fails; those cases are only logged.
        RemoteConfigRegistry configManager = this.configManager;
        boolean activated;
        if (task.isSuccessful()) {
            ConfigCache fetchedCache = configManager.fetchedCache;
            // The fetched task is replaced with a completed null result under the cache's lock,
            // then its file is deleted under the store's lock, so the fetched values just
            // activated are held neither in memory nor on disk.
            synchronized (fetchedCache) {
                fetchedCache.cachedTask = Tasks.forResult(null);
            }
            ConfigFileStore store = fetchedCache.storage;
            synchronized (store) {
                store.context.deleteFile(store.fileName);
            }
            ConfigSnapshot snapshot = (ConfigSnapshot) task.getResult();
            // A null snapshot skips both experiments and rollouts and is only logged, yet
            // activation still reports true.
            if (snapshot != null) {
                JSONArray experiments = snapshot.experiments;
                ExperimentUpdater experimentUpdater = configManager.experimentUpdater;
                // With no experiment updater the experiments are silently not applied, and the
                // rollouts step still runs.
                if (experimentUpdater != null) {
                    try {
                        // Parse and update failures are logged and swallowed, so rollouts are
                        // still published after either one.
                        experimentUpdater.replaceAll(RemoteConfigRegistry.toExperimentList(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentUpdateException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
                RolloutsPublisher publisher = configManager.rolloutsPublisher;
                try {
                    // One RolloutsState built from the snapshot is shared by all subscribers, and
                    // each gets its own RolloutsNotifier run on the publisher's executor.
                    RolloutsState state = ((RolloutsStateFactory) publisher.stateFactory).create(snapshot);
                    for (RolloutsSubscriber subscriber : (Set<RolloutsSubscriber>) publisher.subscribers) {
                        ((Executor) publisher.executor).execute(new RolloutsNotifier(subscriber, state, 0));
                    }
                } catch (RolloutsPublishException e) {
                    // A publishing failure is only logged and does not change the returned result.
                    Log.w("FirebaseRemoteConfig",
                            "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
