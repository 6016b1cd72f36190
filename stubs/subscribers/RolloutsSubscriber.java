// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package subscribers;

import rollouts.RolloutsState;

/** Hears of a new rollouts state. */
public interface RolloutsSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
