/*
 * Runs a runtime permission check through Dexter when one of the picker's two buttons is tapped,
 * choosing the permission set by button and by Android version. Kind 0 asks only for image-read
 * permissions, and any other kind also asks for the camera. The result goes to an
 * ImagePermissionListener whose kind records which of the four requests was made, and errors go to
 * a BgCameraPermissionHandler with its own kind. Neither branch does anything while
 * BGActivity.cameraEnabled is true.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.karumi.dexter.Dexter;

public final class BGPermissionClickListener implements View.OnClickListener {
    public final BGActivity activity;
    public final Dialog dialog;
    public final ImageView firstImageView;
    public final int kind;
    public final ImageView secondImageView;

    public BGPermissionClickListener(BGActivity activity, Dialog dialog, ImageView firstImageView, ImageView secondImageView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

    @Override
    public final void onClick(View view) {
        // The dialog and both image views are only handed on to ImagePermissionListener; this
        // class does not touch them itself.
        switch (this.kind) {
            case 0:
                if (!BGActivity.cameraEnabled) {
                    // API 33 and above use the granular READ_MEDIA permissions, while older
                    // versions use the external-storage read and write pair.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Gallery on API 33+ pairs listener kind 0 with error kind 4; the
                        // older-version gallery path below uses listener kind 1 with error kind 0.
                        Dexter.withContext(this.activity).withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").withListener(new ImagePermissionListener(this.activity, this.dialog, this.firstImageView, this.secondImageView, 0)).withErrorListener(new BgCameraPermissionHandler(this.activity, 4)).onSameThread().check();
                    } else {
                        Dexter.withContext(this.activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new ImagePermissionListener(this.activity, this.dialog, this.firstImageView, this.secondImageView, 1)).withErrorListener(new BgCameraPermissionHandler(this.activity, 0)).onSameThread().check();
                    }
                    break;
                }
                break;
            default:
                // Camera requests add CAMERA to the same media or storage permissions, since the
                // captured image still has to be read.
                if (!BGActivity.cameraEnabled) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Camera kinds are listener 2 with error 1 here and listener 3 with error
                        // 2 below, which keeps all four request paths distinct for the callbacks.
                        Dexter.withContext(this.activity).withPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").withListener(new ImagePermissionListener(this.activity, this.dialog, this.firstImageView, this.secondImageView, 2)).withErrorListener(new BgCameraPermissionHandler(this.activity, 1)).onSameThread().check();
                    } else {
                        Dexter.withContext(this.activity).withPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new ImagePermissionListener(this.activity, this.dialog, this.firstImageView, this.secondImageView, 3)).withErrorListener(new BgCameraPermissionHandler(this.activity, 2)).onSameThread().check();
                    }
                    break;
                }
                break;
        }
    }
}
