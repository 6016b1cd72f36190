// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package factory;

import configcache.ConfigSnapshot;
import remoteconfig.RolloutsPublishException;
import rollouts.RolloutsState;

/** Makes the rollouts state of a config. */
public final class RolloutsStateFactory {
    public RolloutsState create(ConfigSnapshot snapshot) throws RolloutsPublishException {
        // The snapshot is ignored and the state is always empty; Firebase's factory builds the
        // rollout assignments from the config's rollout metadata.
        return new RolloutsState();
    }
}
