// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package remoteconfig;

/** The rollouts state could not be made. */
public class RolloutsPublishException extends Exception {
    public RolloutsPublishException(String message) {
        super(message);
    }
}
