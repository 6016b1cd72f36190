package app.listeners;

import runnables.NetworkRetryRunnable;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.Ty;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.g6_2;
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;

import java.util.ArrayList;
import java.util.Objects;

import checks.ArgChecks;
import logging.Analytics;
import connectivity.ConnectionState;
import mainthread.MainThreadExecutor;
import firebase.ConfigRegistry;

/**
 * One callback for several unrelated targets, with kind picking the cast. The typed constructors
 * fix kinds 2 to 4. The generic constructor must pair kind with a matching target, or the cast
 * throws ClassCastException.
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
                ArrayList arrayList;
                // The instances are copied under the lock, so the emptiness check runs without
                // holding it.
                synchronized (ConfigRegistry.lock) {
                    arrayList = new ArrayList(ConfigRegistry.instances.values());
                }
                // The registry is initialised only when it has no instance yet. The config fetch
                // happens either way.
                if (arrayList.isEmpty()) {
                    // Initialize on first connection before fetching the remote config
                    ConfigRegistry.initialize(applicationControler.getApplicationContext());
                    ApplicationControler.fetchRemoteConfig((ApplicationControler) this.target);
                    return;
                } else {
                    ApplicationControler.fetchRemoteConfig((ApplicationControler) this.target);
                    return;
                }
            }
            case 2:
                ((Ze) this.target).p.set(true);
                return;
            case 3:
                ((Mu) this.target).a(true);
                return;
            case 4:
                ((Uu) this.target).b(true);
                return;
            case 6: {
                // Kind 6 does its work on the main thread. It posts true when a network becomes
                // available and false when it is lost.
                NetworkRetryRunnable networkRetryRunnable = new NetworkRetryRunnable(this, true, 6);
                MainThreadExecutor.handler().post(networkRetryRunnable);
                return;
            }
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                // Kind 1 locks the class object, while kind 5 locks the holder instance. Both keep
                // the latest capabilities and reset them to null in onLost.
                synchronized (g6_2.class) {
                    ((g6_2) this.target).x = networkCapabilities;
                }
                return;
            case 5: {
                Ty capabilityHolder = (Ty) this.target;
                synchronized (capabilityHolder) {
                    capabilityHolder.c = networkCapabilities;
                }
                return;
            }
            case 7: {
                Analytics.get().debug(ConnectionState.TAG, "Network capabilities changed: " + networkCapabilities);
                ConnectionState connectionState = (ConnectionState) this.target;
                connectionState.update(connectionState.currentState());
                return;
            }
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        // The default case covers kind 7 and any unlisted kind. Kind 0 only checks the argument,
        // so losing a network does not undo the config fetch.
        switch (this.kind) {
            case 0:
                ArgChecks.checkParameter("network", network);
                return;
            case 1:
                synchronized (g6_2.class) {
                    ((g6_2) this.target).x = null;
                }
                return;
            case 2:
                ((Ze) this.target).p.set(false);
                return;
            case 3:
                ((Mu) this.target).a(false);
                return;
            case 4:
                ((Uu) this.target).b(false);
                return;
            case 5: {
                Ty capabilityHolder = (Ty) this.target;
                synchronized (capabilityHolder) {
                    capabilityHolder.c = null;
                }
                return;
            }
            case 6: {
                NetworkRetryRunnable networkRetryRunnable = new NetworkRetryRunnable(this, false, 6);
                MainThreadExecutor.handler().post(networkRetryRunnable);
                return;
            }
            default: {
                Analytics.get().debug(ConnectionState.TAG, "Network connection lost");
                ConnectionState connectionState = (ConnectionState) this.target;
                connectionState.update(connectionState.currentState());
                return;
            }
        }
    }

    public NetworkStateCallback(Ze availabilityHolder) {
        super();
        this.kind = 2;
        // A null target fails at construction with NullPointerException, not later inside a
        // callback.
        Objects.requireNonNull(availabilityHolder);
        this.target = availabilityHolder;
    }

    public NetworkStateCallback(Mu availabilityListener) {
        super();
        this.kind = 3;
        Objects.requireNonNull(availabilityListener);
        this.target = availabilityListener;
    }

    public NetworkStateCallback(Uu connectivityObserver) {
        super();
        this.kind = 4;
        Objects.requireNonNull(connectivityObserver);
        this.target = connectivityObserver;
    }
}
