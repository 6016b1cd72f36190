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

/**
 * Runs one delivery attempt for an event. It always runs onFinish once, whatever the outcome.
 */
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
        EventContext event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.onFinish;
        SpecialItemBinding owner = this.owner;
        ActionGuard guard = (ActionGuard) owner.guard;
        try {
            EventStorage store = (EventStorage) owner.eventStore;
            Objects.requireNonNull(store);
            ((SqliteEventStore) guard).runGuarded(new StoreAction(2, store));
            ConnectivityManager cm = (ConnectivityManager) ((Context) owner.context).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // With no active network, the attempt is not made; it is rescheduled with the count
            // raised by one.
            boolean connected = info != null && info.isConnected();
            if (connected) {
                owner.process(event, attempt);
            } else {
                RetryNextAttempt next = new RetryNextAttempt(owner, event, attempt);
                ((SqliteEventStore) guard).runGuarded(next);
            }
        } catch (GuardException ex) {
            ActivityBinding binding = (ActivityBinding) owner.activityBinding;
            int nextAttempt = attempt + 1;
            binding.schedule(event, nextAttempt, false);
        } finally {
            // This is in finally, so onFinish runs on success, on reschedule and on guard failure.
            callback.run();
        }
    }
}
