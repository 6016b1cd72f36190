/*
 * Handles the camera capture result and Dexter permission-request errors for BGActivity. On a
 * RESULT_OK capture it checks that the activity has a photo path and hands a kind 1
 * BgCropLauncher, together with the activity, to AdGate.run; otherwise it shows a toast. A
 * permission error shows the same toast whatever the kind.
 */
package app.listeners;

import android.widget.Toast;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import checks.ArgChecks;
import app.ads.AdGate;

public final class BgCameraPermissionHandler implements PermissionRequestErrorListener, ActivityResultCallback<ActivityResult> {
    public final BGActivity activity;
    public final int kind;

    public BgCameraPermissionHandler(BGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        ArgChecks.checkParameter("result", activityResult);
        // -1 is Activity.RESULT_OK, so a cancelled capture (RESULT_CANCELED, 0) does nothing at
        // all, not even a toast.
        if (activityResult.getResultCode() == -1) {
            BGActivity activity = this.activity;
            // photoPath is read from the activity, so it must already be set before the camera
            // result arrives; a null path gets the unsupported-camera toast instead of cropping.
            if (activity.photoPath != null) {
                // Kind 1 reaches BgCropLauncher's default branch, which sends this same photoPath
                // to the crop screen as "currentPhotoPath".
                AdGate.run(new BgCropLauncher(activity, 1), activity);
            } else {
                Toast.makeText(activity, "This Device Camera Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(DexterError dexterError) {
        // Every kind, including unknown ones, shows the same toast, and the DexterError is never
        // read.
        switch (this.kind) {
            case 0: {
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
