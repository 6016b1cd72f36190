// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package notifier;

import rollouts.RolloutsState;
import subscribers.RolloutsSubscriber;

/** Tells one subscriber of a new rollouts state. */
public final class RolloutsNotifier implements Runnable {
    public final RolloutsSubscriber subscriber;
    public final RolloutsState state;
    public final int kind;

    public RolloutsNotifier(RolloutsSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
