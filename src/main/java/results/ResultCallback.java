/*
 * One class serves two callback interfaces. kind is stored, but neither method reads it, so both
 * kinds behave the same. The activity result value is ignored, and a failure is only written to
 * the debug log.
 */
package results;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Callbacks whose value the home screen does not need: kind 9, the notification permission answer;
 * kind 10, a failed in-app update check (logged).
 */
public final class ResultCallback implements ActivityResultCallback<Boolean>, G3.q_2.FailureListener {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
    }

    @Override
    public void onFailure(Exception exception) {
        Log.d("forceAppUpdate", "Update check failed: " + exception);
    }
}
