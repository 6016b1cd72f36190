/*
 * Run as a guarded action, it asks the activity binding to schedule the same event for the
 * following attempt with the flag false, and returns null. For attempt 2 it schedules attempt 3.
 */
package app.tasks;

import app.bindings.ActivityBinding;
import app.guard.CriticalAction;
import app.runtime.EventContext;

public final class RetryNextAttempt implements CriticalAction {
    public final SpecialItemBinding owner;
    public final EventContext event;
    public final int attempt;

    public RetryNextAttempt(SpecialItemBinding owner, EventContext event, int attempt) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        ActivityBinding ctx = (ActivityBinding) this.owner.activityBinding;
        int next = this.attempt + 1;
        ctx.schedule(this.event, next, false);
        return null;
    }
}
