/*
 * Handles the result of a multi-permission request on the text sticker screen. Kinds 0 and 1
 * behave alike: once every permission is granted they open a chooser to pick an image under
 * request code 907 and give the two icon views one pair of drawables. Kind 2 and every other kind
 * open the camera capture under code 906, set BGActivity.cameraEnabled and use a different
 * drawable pair. Each kind checks for a permanently denied permission separately and shows the
 * activity's exit dialog when one is found. Results come back to the activity through
 * startActivityForResult under those codes.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import checks.ArgChecks;
import validation.ArgValidator;

public final class PermissionResultListener implements MultiplePermissionsListener {

    /**
     * 0 and 1 select the gallery path, and any other value selects the camera path.
     */
    public final int kind;
    /**
     * Both icon views change only after a fully granted report. Which pair of drawables they get
     * depends on the path.
     */
    public final ImageView iconView;
    public final TextStickerActivity activity;
    public final ImageView secondaryIconView;

    public PermissionResultListener(ImageView iconView, TextStickerActivity activity, ImageView secondaryIconView, int kind) {
        this.kind = kind;
        this.iconView = iconView;
        this.activity = activity;
        this.secondaryIconView = secondaryIconView;
    }

    /**
     * No rationale is shown: every kind lets the request go on to the system dialog, and each
     * checks the arguments.
     */
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // The request always continues first, so the check below runs after the token has been
        // used.
        permissionToken.continuePermissionRequest();
        switch (kind) {
            case 0:
                ArgValidator.checkParameters(list, "permissions", permissionToken, "token");
                return;
            case 1:
                ArgValidator.checkParameters(list, "permissions", permissionToken, "token");
                return;
            case 2:
                ArgValidator.checkParameters(list, "permissions", permissionToken, "token");
                return;
            default:
                ArgValidator.checkParameters(list, "permissions", permissionToken, "token");
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (kind) {
            case 0: {
                // The report is checked non-null before any method is called on it.
                ArgChecks.checkParameter("report", multiplePermissionsReport);
                if (multiplePermissionsReport.areAllPermissionsGranted()) {

                    Intent intent = new Intent();
                    // A PICK intent for any image type, wrapped in a chooser whose title comes
                    // from a string resource. The chooser is checked non-null before it is
                    // started.
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");

                    Intent chooser = Intent.createChooser(intent, activity.getResources().getString(2131886509));
                    ArgChecks.checkExpression("createChooser(...)", chooser);
                    // Code 907 marks a gallery pick when the result returns.
                    activity.startActivityForResult(chooser, 907);

                    final Drawable drawable = activity.getResources().getDrawable(2131230940);
                    iconView.setImageDrawable(drawable);
                    Drawable drawable2 = activity.getResources().getDrawable(2131230939);
                    secondaryIconView.setImageDrawable(drawable2);
                }
                // Checked apart from the grant test, so a report that both grants and permanently
                // denies would do both.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(activity);
                    return;
                }
                return;
            }
            case 1: {
                ArgChecks.checkParameter("report", multiplePermissionsReport);
                if (multiplePermissionsReport.areAllPermissionsGranted()) {

                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");

                    Intent chooser = Intent.createChooser(intent, activity.getResources().getString(2131886509));
                    ArgChecks.checkExpression("createChooser(...)", chooser);
                    activity.startActivityForResult(chooser, 907);

                    final Drawable drawable = activity.getResources().getDrawable(2131230940);
                    iconView.setImageDrawable(drawable);
                    Drawable drawable2 = activity.getResources().getDrawable(2131230939);
                    secondaryIconView.setImageDrawable(drawable2);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(activity);
                    return;
                }
                return;
            }
            case 2: {
                ArgChecks.checkParameter("report", multiplePermissionsReport);
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Log.d("checkdata123", "framelayoutforcamera");
                    // Code 906 marks a camera capture. The intent carries no extras, so nothing
                    // here gives the camera a place to write a file.
                    activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 906);
                    // The static flag is set as soon as the camera starts, before any result
                    // arrives, and stays set for other readers of BGActivity.
                    BGActivity.cameraEnabled = true;
                    Drawable drawable = activity.getResources().getDrawable(2131230941);
                    iconView.setImageDrawable(drawable);
                    Drawable drawable2 = activity.getResources().getDrawable(2131230938);
                    secondaryIconView.setImageDrawable(drawable2);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(activity);
                    return;
                }
                return;
            }
            // Same as kind 2. Values that are not 0, 1 or 2 take the camera path.
            default: {
                ArgChecks.checkParameter("report", multiplePermissionsReport);
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Log.d("checkdata123", "framelayoutforcamera");
                    activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 906);
                    BGActivity.cameraEnabled = true;
                    Drawable drawable = activity.getResources().getDrawable(2131230941);
                    iconView.setImageDrawable(drawable);
                    Drawable drawable2 = activity.getResources().getDrawable(2131230938);
                    secondaryIconView.setImageDrawable(drawable2);
                }
                // This is the last step for every kind, and it is reached even when permissions
                // were granted.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    TextStickerActivity.showExitDialog(activity);
                    return;
                }
            }
        }
    }


}
