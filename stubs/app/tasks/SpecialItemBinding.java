package app.tasks;

import android.content.Context;
import app.bindings.ActivityBinding;
import app.guard.ActionGuard;
import app.persistence.EventStorage;
import app.runtime.EventContext;
import app.time.Clock;

/**
 * Stand-in for the Firebase datatransport internals (not served here): the uploader. There is no
 * transport backend here, so nothing is sent: each attempt leaves the context's events stored and
 * schedules the next attempt.
 */
public class SpecialItemBinding {
    public final Context context;
    public final EventStorage eventStore;
    public final ActivityBinding activityBinding;
    public final ActionGuard guard;
    public final Clock clock;

    public SpecialItemBinding(Context context, EventStorage eventStore, ActivityBinding activityBinding, ActionGuard guard, Clock clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.activityBinding = activityBinding;
        this.guard = guard;
        this.clock = clock;
    }

    /** Attempt number attempt at sending the context's stored events. */
    public void process(EventContext event, int attempt) {
        activityBinding.schedule(event, attempt + 1, true);
    }
}
