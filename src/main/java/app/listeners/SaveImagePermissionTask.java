/*
 * Prepares and starts a permission request for saving an image from TextStickerActivity, and every
 * path returns null. call() first reads a stored boolean to choose how a progress dialog is shown:
 * either a standalone one handed to DelayedRunnable, or one kept in the activity's progressDialog
 * field and made non-cancelable. Unless TextStickerActivity.isImageLoaded is set, it then
 * dismisses the host dialog and asks Dexter for media or storage permissions by SDK level, giving
 * SaveImagePermissionListener the bitmap, file path and host dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.task.DelayedRunnable;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.Dexter;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImagePermissionTask implements Callable {
    /**
     * All four values come from the constructor and are only read in call(); bitmap and filePath
     * are passed on unchanged.
     */
    public final TextStickerActivity activity;
    public final Dialog dialog;
    public final Bitmap bitmap;
    public final String filePath;

    public SaveImagePermissionTask(Dialog dialog, Bitmap bitmap, TextStickerActivity activity, String filePath) {
        this.activity = activity;
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.filePath = filePath;
    }

    @Override
    public final Object call() {
        TextStickerActivity textStickerActivity = this.activity;
        // Read from the private preferences file SaveImageCheckPermission_DB; a missing key yields
        // false, so the first branch runs until true has been stored.
        boolean permissionGranted = textStickerActivity.getSharedPreferences("SaveImageCheckPermission_DB", 0).getBoolean("SaveImageCheckPermission", false);
        if (!permissionGranted) {
            // Short-lived progress dialog, handed to a delayed task instead of being kept on the activity
            Dialog progressDialog = new ProgressDialog(textStickerActivity);
            progressDialog.setTitle("Image saving");
            progressDialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            // DelayedRunnable receives id 7 and this dialog and runs 10 ms later on the main
            // looper; the activity's progressDialog field is left untouched in this branch.
            handler.postDelayed(new DelayedRunnable(7, progressDialog), 10L);
        } else {
            ProgressDialog progressDialog2 = new ProgressDialog(textStickerActivity);
            textStickerActivity.progressDialog = progressDialog2;
            progressDialog2.setTitle("Image saving");
            Dialog dialog2 = textStickerActivity.progressDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.show();
            Dialog dialog3 = textStickerActivity.progressDialog;
            Intrinsics.checkNotNull(dialog3);
            dialog3.setCancelable(false);
        }

        // A set isImageLoaded ends the call here, after the progress dialog is shown, without
        // dismissing the host dialog or requesting permissions.
        if (TextStickerActivity.isImageLoaded) {
            return null;
        } else {
            Log.d("checkpermission123", "ImageBtn.setOnClickListener {");
            // The host dialog is dismissed before the request and is still passed on to
            // SaveImagePermissionListener.
            Dialog hostDialog = this.dialog;
            hostDialog.dismiss();
            // SDK 33 and above asks for the media permissions, older releases for external
            // storage; listener variant 0 or 1 and error listener id 12 or 13 tell the branches
            // apart, and onSameThread has Dexter report back on the calling thread.
            if (Build.VERSION.SDK_INT >= 33) {
                Dexter.withContext(textStickerActivity).withPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}).withListener(new SaveImagePermissionListener(textStickerActivity, this.bitmap, this.filePath, hostDialog, 0)).withErrorListener(new TextStickerPermissionErrorListener(textStickerActivity, 12)).onSameThread().check();
                return null;
            } else {
                Dexter.withContext(textStickerActivity).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new SaveImagePermissionListener(textStickerActivity, this.bitmap, this.filePath, hostDialog, 1)).withErrorListener(new TextStickerPermissionErrorListener(textStickerActivity, 13)).onSameThread().check();
                return null;
            }
        }
    }



}
