package app.builders;

import app.stages.Stage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Lottie layer internals (the library's own classes carry other names): a layer
 * that holds the animation stages registered with it.
 */
public class Builder {
    public final List<Stage> stages = new ArrayList<>();

    public void register(Stage stage) {
        if (stage != null) {
            stages.add(stage);
        }
    }
}
