/*
 * Handles one attempt for an event. It first runs a StoreAction with code 2 under the guard. Then
 * it processes the event at once if an active network is connected, or otherwise runs a guarded
 * RetryNextAttempt that schedules the following attempt.
 */
package app.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.actions.StoreAction;
import app.bindings.ActivityBinding;
import app.guard.ActionGuard;
import app.guard.GuardException;
import app.persistence.EventStorage;
import app.persistence.SqliteEventStore;
import app.runtime.EventContext;

import java.util.Objects;

public final class RetryRunnable implements Runnable {
    public final SpecialItemBinding owner;
    public final EventContext event;
    public final int attempt;
    public final Runnable onFinish;

    public RetryRunnable(SpecialItemBinding owner, EventContext event, int attempt, Runnable onFinish) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        EventContext e = this.event;
        int n = this.attempt;
        Runnable callback = this.onFinish;
        SpecialItemBinding self = this.owner;
        ActionGuard exec = (ActionGuard) self.guard;
        try {
            EventStorage store = (EventStorage) self.eventStore;
            Objects.requireNonNull(store);
            ((SqliteEventStore) exec).runGuarded(new StoreAction(2, store));
            ConnectivityManager cm = (ConnectivityManager) ((Context) self.context).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, and that case counts as
            // offline here, just like a network that is not connected.
            boolean connected = info != null && info.isConnected();
            if (connected) {
                self.process(e, n);
            } else {
                RetryNextAttempt next = new RetryNextAttempt(self, e, n);
                ((SqliteEventStore) exec).runGuarded(next);
            }
        } catch (GuardException ex) {
            // If either guarded call throws GuardException, the next attempt is scheduled directly
            // without the guard. For example, a failure at attempt 4 schedules attempt 5.
            ActivityBinding binding = (ActivityBinding) self.activityBinding;
            int nextAttempt = n + 1;
            binding.schedule(e, nextAttempt, false);
        } finally {
            callback.run();
        }
    }
}
