/*
 * Dexter multi-permission listener for the text-sticker screen. When every permission is granted
 * and no image has been loaded yet, it opens the image picker and resets the tool icons and labels
 * through ArgValidator. It also hides the color list and two option rows, sets isImageLoaded to
 * true, and clears isCropPending, isCardSaved and isPhotoLoaded. About one second later a
 * FlagResetRunnable runs on the main thread; it is kind 8 or 9, and that number is the only
 * difference between this listener's two kinds. Separately, a permanently denied permission
 * triggers showExitDialog. isImageLoaded acts as a guard: once it is true, later grant reports
 * skip the whole block.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import styling.ArgValidator;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPermissionListener implements MultiplePermissionsListener {
    /**
     * Only chooses which FlagResetRunnable kind is posted after a grant.
     */
    public final int kind;
    public final TextStickerActivity activity;

    public StickerPermissionListener(TextStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Both kinds behave the same here. The token is resumed first, and the argument check follows.
     */
    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is shown; the request goes on to the system dialog.
        permissionToken.continuePermissionRequest();
        switch (kind) {
            case 0: {
                // Only null-checks the arguments.
                ArgValidator.checkNotNullArgs(list, "permissions", permissionToken, "token");
                return;
            }
            default: {
                ArgValidator.checkNotNullArgs(list, "permissions", permissionToken, "token");
                return;
            }
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (kind) {
            case 0: {
                // Rejects a null report with a Kotlin parameter exception before either check.
                Intrinsics.checkNotNullParameter(report, "report");
                // Both conditions are needed. A grant alone is not enough once isImageLoaded is
                // true, which stops repeated reports from reopening the picker.
                if (report.areAllPermissionsGranted() && !TextStickerActivity.isImageLoaded) {
                    // The picker opens before the restyling. The chain below runs innermost first,
                    // from imageView8 out to textView6, and each call returns the holder whose
                    // next view the outer call styles. textView5 alone gets colour 2131099701.
                    TextStickerActivity.openImagePicker(activity);
                    // Resets the tool icons and labels to their default look
                    ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyTextColor(activity, 2131099701,
                            ArgValidator.applyDrawable(activity, 2131230934,
                            ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyDrawable(activity, 2131231149,
                            ArgValidator.applyDrawable(activity, 2131230926,
                            ArgValidator.applyDrawable(activity, 2131230880,
                            ArgValidator.applyDrawable(activity, 2131231160,
                            ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyDrawable(activity, 2131230932, ArgValidator.applyTextColor(activity, 2131099688, ArgValidator.applyDrawable(activity, 2131230859, activity.getBinding().imageView8).textView1).imageView12).textView4).imageView13).imageView5).imageView6).imageView11).textView7).imageView9).textView5).textView2).textView3).textView6
                            .setTextColor(activity.getColor(2131099688));
                    // Set right after the picker opens, so any later report skips this block.
                    TextStickerActivity.isImageLoaded = true;
                    // GONE hides the color list and both rows and frees their layout space.
                    activity.getBinding().colorList.setVisibility(View.GONE);
                    activity.getBinding().linearLayout6.setVisibility(View.GONE);
                    activity.getBinding().linearLayout9.setVisibility(View.GONE);
                    // These three static flags are cleared together on each grant pass, alongside
                    // setting isImageLoaded.
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                    // The main looper runs FlagResetRunnable kind 8 on the UI thread about 1000 ms
                    // after this call, whether or not this listener is still referenced.
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(8), 1000);
                }
                // This is a separate check that runs whether or not the grant branch did. When
                // every permission is granted it cannot be true.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(activity);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(report, "report");
                // Same guard as kind 0.
                if (report.areAllPermissionsGranted() && !TextStickerActivity.isImageLoaded) {
                    TextStickerActivity.openImagePicker(activity);
                    // Resets the tool icons and labels to their default look
                    ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyTextColor(activity, 2131099701,
                            ArgValidator.applyDrawable(activity, 2131230934,
                            ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyDrawable(activity, 2131231149,
                            ArgValidator.applyDrawable(activity, 2131230926,
                            ArgValidator.applyDrawable(activity, 2131230880,
                            ArgValidator.applyDrawable(activity, 2131231160,
                            ArgValidator.applyTextColor(activity, 2131099688,
                            ArgValidator.applyDrawable(activity, 2131230932, ArgValidator.applyTextColor(activity, 2131099688, ArgValidator.applyDrawable(activity, 2131230859, activity.getBinding().imageView8).textView1).imageView12).textView4).imageView13).imageView5).imageView6).imageView11).textView7).imageView9).textView5).textView2).textView3).textView6
                            .setTextColor(activity.getColor(2131099688));
                    TextStickerActivity.isImageLoaded = true;
                    activity.getBinding().colorList.setVisibility(View.GONE);
                    activity.getBinding().linearLayout6.setVisibility(View.GONE);
                    activity.getBinding().linearLayout9.setVisibility(View.GONE);
                    TextStickerActivity.isCropPending = false;
                    TextStickerActivity.isCardSaved = false;
                    TextStickerActivity.isPhotoLoaded = false;
                    // Kind 1 differs from kind 0 only in posting FlagResetRunnable kind 9.
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(9), 1000);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(activity);
                }
                return;
            }
        }
    }
}
