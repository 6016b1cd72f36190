// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package abt;

import java.util.ArrayList;
import java.util.List;

/** A/B testing: keeps the experiments of the active config. */
public final class ExperimentUpdater {
    public final List<Object> experiments = new ArrayList<>();

    public void replaceAll(List<?> newExperiments) throws ExperimentUpdateException {
        experiments.clear();
        experiments.addAll(newExperiments);
    }
}
