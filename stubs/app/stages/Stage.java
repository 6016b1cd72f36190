package app.stages;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Lottie keyframe animation internals (the library's own classes carry other
 * names): a stage that tells its listeners when its value changes.
 */
public class Stage {
    public final List<StageCallback> listeners = new ArrayList<>();

    public void addListener(StageCallback listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).notifyCallbacks();
        }
    }
}
