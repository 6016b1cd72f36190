package app.stages;

/** Stand-in for the Lottie keyframe animation internals: told when a stage's value changes. */
public interface StageCallback {
    void notifyCallbacks();
}
