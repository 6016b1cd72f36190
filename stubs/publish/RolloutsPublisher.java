// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package publish;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import factory.RolloutsStateFactory;
import subscribers.RolloutsSubscriber;

/** Tells the rollouts subscribers (none here) of a newly active config. */
public final class RolloutsPublisher {
    public final RolloutsStateFactory stateFactory = new RolloutsStateFactory();
    public final Set<RolloutsSubscriber> subscribers = new HashSet<>();
    public final Executor executor = Runnable::run;
}
