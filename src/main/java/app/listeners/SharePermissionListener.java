/*
 * Handles a Dexter multi-permission result before sharing the card. The share only happens if
 * every permission is granted and the static isImageLoaded flag is clear. It then captures the
 * card layout as a bitmap, shares it under the stored file name, sets the flag and posts a
 * FlagResetRunnable 1500 ms later. While the flag is set, a further grant shares nothing. Kind 0
 * also writes a debug log line; otherwise the kinds differ only in the runnable kind, 12 or 13.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class SharePermissionListener implements MultiplePermissionsListener {
    public final int kind;
    public final TextStickerActivity activity;
    public final String fileName;

    public SharePermissionListener(TextStickerActivity activity, String fileName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.fileName = fileName;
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
                // If isImageLoaded is already true, capture and share are skipped, and the flag
                // and the delayed runnable are left alone.
                if (multiplePermissionsReport.areAllPermissionsGranted() && !TextStickerActivity.isImageLoaded) {
                    try {
                        TextStickerActivity textStickerActivity = this.activity;
                        Bitmap capturedBitmap = TextStickerActivity.captureLayout(textStickerActivity.getBinding().cardLayout);
                        TextStickerActivity.shareImage(textStickerActivity, capturedBitmap, this.fileName);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    Log.d("checkimagesave", "shareBtn click");
                    TextStickerActivity.isImageLoaded = true;
                    // The delay here is 1500 ms, against 10 ms in the save and export permission
                    // listeners.
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(12), 1500L);
                }
                // Permanent denial shows the exit dialog whether or not the share ran.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted() && !TextStickerActivity.isImageLoaded) {
                    try {
                        TextStickerActivity textStickerActivity2 = this.activity;
                        Bitmap capturedBitmap2 = TextStickerActivity.captureLayout(textStickerActivity2.getBinding().cardLayout);
                        TextStickerActivity.shareImage(textStickerActivity2, capturedBitmap2, this.fileName);
                    } catch (RuntimeException e2) {
                        e2.printStackTrace();
                    }
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(13), 1500L);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
        }
    }
}
