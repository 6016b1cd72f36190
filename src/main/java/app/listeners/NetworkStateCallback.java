package app.listeners;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;

import java.util.ArrayList;

import checks.ArgChecks;
import firebase.ConfigRegistry;

/**
 * One callback for several unrelated targets, with kind picking the cast. Kind 0: a network
 * appears, so the remote config is fetched. The other kinds (ads and WorkManager network trackers)
 * are not used by the app.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkStateCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        // Kinds with no case here, such as 1, 5 and 7, fall through to the platform default.
        switch (this.kind) {
            case 0: {
                ArgChecks.checkParameter("network", network);
                ApplicationControler applicationControler = (ApplicationControler) this.target;
                applicationControler.getApplicationContext();
                ArrayList instances;
                // The instances are copied under the lock, so the emptiness check runs without
                // holding it.
                synchronized (ConfigRegistry.lock) {
                    instances = new ArrayList(ConfigRegistry.instances.values());
                }
                // The registry is initialised only when it has no instance yet. The config fetch
                // happens either way.
                if (instances.isEmpty()) {
                    // Initialize on first connection before fetching the remote config
                    ConfigRegistry.initialize(applicationControler.getApplicationContext());
                    ApplicationControler.fetchRemoteConfig((ApplicationControler) this.target);
                    return;
                } else {
                    ApplicationControler.fetchRemoteConfig((ApplicationControler) this.target);
                    return;
                }
            }
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        // Kind 0 only checks the argument, so losing a network does not undo the config fetch.
        switch (this.kind) {
            case 0:
                ArgChecks.checkParameter("network", network);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
