package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.SchedulerDispatcher;

/** The shared coroutine dispatchers: defaultDispatcher is Dispatchers.Default. */
public final class DispatcherRegistry {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
