package app.bindings;

import app.runtime.EventContext;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Firebase datatransport internals (not served here): the work scheduler. No job service runs here, so it keeps, for each context, the attempt
 * number due next for whoever runs the uploads.
 */
public class ActivityBinding {
    public final Map<EventContext, Integer> scheduled = new ConcurrentHashMap<>();

    /** Without force, a context that already has an attempt due keeps it. */
    public void schedule(EventContext context, int attempt, boolean force) {
        if (!force && scheduled.containsKey(context)) {
            return;
        }
        scheduled.put(context, attempt);
    }
}
