/*
 * Handles a Dexter multi-permission result before saving an edited card bitmap. When every
 * permission is granted, it saves the bitmap to the gallery through the activity, raises the
 * static isImageLoaded flag and posts a FlagResetRunnable 10 ms later. It then records in the
 * SaveImageCheckPermission_DB preferences that the check passed. A permanently denied permission
 * opens the activity's exit dialog. Kind 0 posts runnable kind 10 and any other value posts 11;
 * nothing else differs.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import checks.ArgChecks;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class SaveImagePermissionListener implements MultiplePermissionsListener {
    public final int kind;
    public final TextStickerActivity activity;
    public final Bitmap bitmap;
    /**
     * The loading dialog that is handed on to saveImageToGallery.
     */
    public final Dialog dialog;

    public SaveImagePermissionListener(TextStickerActivity activity, Bitmap bitmap, String enteredTitle, Dialog loadingDialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.bitmap = bitmap;
        this.dialog = loadingDialog;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is shown; the request goes on to the system dialog.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.kind) {
            case 0:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    TextStickerActivity textStickerActivity = this.activity;
                    Bitmap bitmap = this.bitmap;
                    // A non-null bitmap is required only on the granted path; a report without
                    // full grants never checks it.
                    ArgChecks.checkNotNull(bitmap);
                    TextStickerActivity.saveImageToGallery(textStickerActivity, bitmap, this.dialog);
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(10), 10L);
                    // The preference is written after the save call, so a save that throws leaves
                    // it unset. apply() commits the write asynchronously.
                    SharedPreferences.Editor editor = this.activity.getSharedPreferences("SaveImageCheckPermission_DB", 0).edit();
                    editor.putBoolean("SaveImageCheckPermission", true);
                    editor.apply();
                }
                // This check is independent of the grant branch, so both may be evaluated for one
                // report.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    TextStickerActivity textStickerActivity2 = this.activity;
                    Bitmap bitmap2 = this.bitmap;
                    ArgChecks.checkNotNull(bitmap2);
                    TextStickerActivity.saveImageToGallery(textStickerActivity2, bitmap2, this.dialog);
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(11), 10L);
                    SharedPreferences.Editor editor2 = this.activity.getSharedPreferences("SaveImageCheckPermission_DB", 0).edit();
                    editor2.putBoolean("SaveImageCheckPermission", true);
                    editor2.apply();
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
        }
    }
}
