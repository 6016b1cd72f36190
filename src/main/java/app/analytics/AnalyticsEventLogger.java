/*
 * Forwards validated analytics events to a wrapped measurement service and registers listeners for
 * the "fiam" and "clx" origins. logEvent checks the origin, the event and the bundle with
 * EventValidator, then hands a new task to the service's target. registerListener builds an
 * origin-specific listener, attaches it to the service through an EventListenerBridge, and records
 * it in sessionListeners. While an entry for an origin is present there, later registrations for
 * that origin return null.
 */
package app.analytics;

import app.measurement.CallbackHandler;

import android.os.Bundle;

import app.ads.AdBootstrapper;

import app.listeners.ActionHandler;

import app.measurement.O1_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.r0_2;

import eventchecks.EventListenerBridge;
import eventchecks.EventValidator;

import guards.Guards;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements AnalyticsSink {
    /**
     * Volatile so a write made on one thread is seen by readers on other threads.
     */
    public static volatile AnalyticsEventLogger instance;
    public final ActionHandler measurementService;
    /**
     * Keyed by origin string, with the registered listener object as the value. A present,
     * non-null entry blocks another registration for that origin.
     */
    public final ConcurrentHashMap sessionListeners = new ConcurrentHashMap();

    public AnalyticsEventLogger(ActionHandler actionHandler) {
        Guards.requireNotNull(actionHandler);
        this.measurementService = actionHandler;
    }

    public final void logEvent(String origin, Bundle bundle, String eventName) {
        // All three checks must pass. Otherwise the event is dropped with no error and no return
        // value.
        if (EventValidator.isValidOrigin(origin) && EventValidator.isValidEvent(eventName, bundle) && EventValidator.isAllowedForOrigin(origin, bundle, eventName)) {
            // This writes into the caller's own bundle, so the "_r" entry stays there after the
            // call.
            if ("clx".equals(origin) && "_ae".equals(eventName)) {
                bundle.putLong("_r", 1L);
            }
            ((j0_2) this.measurementService.target).e(new r0_2((j0_2) this.measurementService.target, origin, eventName, bundle, true));
        }
    }

    public final AdBootstrapper registerListener(String origin, O1_2 callback) {
        Object obj;
        if (!EventValidator.isValidOrigin(origin)) {
            return null;
        }
        // An origin that already has a listener gets null back, and no second listener is created.
        if (!origin.isEmpty() && this.sessionListeners.containsKey(origin) && this.sessionListeners.get(origin) != null) {
            return null;
        }
        if ("fiam".equals(origin)) {
            O1_2 fiamListener = new O1_2(1, false);
            fiamListener.y = callback;
            this.measurementService.registerEventListener(new EventListenerBridge(0, fiamListener));
            fiamListener.x = new HashSet();
            obj = fiamListener;
        } else if ("clx".equals(origin)) {
            CallbackHandler clxListener = new CallbackHandler(1, false);
            clxListener.delegate = callback;
            this.measurementService.registerEventListener(new EventListenerBridge(1, clxListener));
            obj = clxListener;
        } else {
            obj = null;
        }
        // Any origin other than "fiam" or "clx" ends here with null and is not recorded.
        if (obj == null) {
            return null;
        }
        this.sessionListeners.put(origin, obj);
        // A non-null result signals that a listener was registered. Every failure path returns
        // null.
        return new AdBootstrapper();
    }
}
