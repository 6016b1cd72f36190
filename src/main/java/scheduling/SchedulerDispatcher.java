package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that runs work on a shared pool of threads. */
public final class SchedulerDispatcher {
    public final CoroutineDispatcher dispatcher;

    public SchedulerDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
