package result;

/**
 * androidx ActivityResultCallback whose callback is named onCameraResult.
 */
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onCameraResult(Object output);

    @Override
    default void onActivityResult(Object output) {
        onCameraResult(output);
    }
}
