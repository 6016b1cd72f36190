/*
 * Handles the result of a Dexter multi-permission request in the text sticker editor. When every
 * requested permission is granted, it exports a PDF through the activity with the stored dialog,
 * sets the shared static isImageLoaded flag and schedules a FlagResetRunnable on the main thread.
 * A permanently denied permission leads to the activity's exit dialog. The kind field only picks
 * which FlagResetRunnable kind is posted; every branch otherwise runs the same steps.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class DialogPermissionListener implements MultiplePermissionsListener {
    /**
     * Selects the branch in onPermissionsChecked. Values 0, 1 and 2 post FlagResetRunnable kinds
     * 14, 15 and 16; any other value, negatives included, posts kind 17.
     */
    public final int kind;
    public final TextStickerActivity activity;
    public final Dialog dialog;

    public DialogPermissionListener(TextStickerActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is shown; the request goes on to the system dialog.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // The grant check and the permanent-denial check are separate ifs, so both are evaluated
        // on every report. A report whose denials are all non-permanent triggers neither.
        switch (this.kind) {
            case 0:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    TextStickerActivity textStickerActivity = this.activity;
                    // Export runs before isImageLoaded is set, so if exportPdf throws, the flag
                    // keeps its old value and nothing is posted.
                    TextStickerActivity.exportPdf(textStickerActivity, this.dialog);
                    TextStickerActivity.isImageLoaded = true;
                    // The Handler uses the main looper, so the runnable runs on the UI thread no
                    // sooner than 10 ms from now, whichever thread delivered the report.
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(14), 10L);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
            case 1:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    TextStickerActivity textStickerActivity2 = this.activity;
                    TextStickerActivity.exportPdf(textStickerActivity2, this.dialog);
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(15), 10L);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
            case 2:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    TextStickerActivity textStickerActivity3 = this.activity;
                    TextStickerActivity.exportPdf(textStickerActivity3, this.dialog);
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(16), 10L);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    TextStickerActivity textStickerActivity4 = this.activity;
                    TextStickerActivity.exportPdf(textStickerActivity4, this.dialog);
                    TextStickerActivity.isImageLoaded = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(17), 10L);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(this.activity);
                    return;
                }
                return;
        }
    }
}
