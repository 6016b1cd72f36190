package app.settings;

import app.stages.Stage;

/**
 * Stand-in for the Lottie trim-path model internals (the library's own classes carry other names):
 * whether the trim is hidden, its type, and the sources of its start, end and offset stages.
 */
public class Settings {
    public boolean enabled;
    public int limit;
    public StageSource first;
    public StageSource second;
    public StageSource third;

    /** Makes a new stage each time it is asked. */
    public interface StageSource {
        Stage create();
    }
}
