// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package abt;

/** The experiments could not be updated. */
public class ExperimentUpdateException extends Exception {
    public ExperimentUpdateException(String message) {
        super(message);
    }
}
