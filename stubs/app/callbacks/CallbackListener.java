package app.callbacks;

import java.util.List;

/** Stand-in for the Lottie content internals: a piece of drawn content told of the contents before and after it. */
public interface CallbackListener {
    void onResult(List before, List after);
}
