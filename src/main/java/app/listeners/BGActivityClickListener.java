/*
 * Handles clicks for the background screen, with the kind fixed at construction choosing one of
 * four actions: open the app's system settings page, close the activity's shared dialog, go back,
 * or show an image-source picker. The picker branch builds a new dialog and gives it, together
 * with both of its buttons, to BGPermissionClickListener so the permission step can act on them.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;

public final class BGActivityClickListener implements View.OnClickListener {
    public final BGActivity activity;
    public final int kind;

    public BGActivityClickListener(BGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BGActivity bGActivity = this.activity;
                // Opens the system app-details settings screen for this package, passed as a
                // package: URI built from the activity's package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", bGActivity.getPackageName(), null));
                bGActivity.startActivity(intent);
                // The activity's dialog is dismissed only after the settings screen has been
                // started, so it must already be assigned when kind 0 is clicked.
                Dialog dialog = bGActivity.dialog;
                dialog.dismiss();
                break;
            case 1:
                Dialog dialog2 = this.activity.dialog;
                dialog2.dismiss();
                break;
            case 2:
                this.activity.onBackPressed();
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here and builds a new picker dialog on each
                // click.
                BGActivity bGActivity2 = this.activity;
                Dialog pickerDialog = new Dialog(bGActivity2);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                pickerDialog.requestWindowFeature(1);
                pickerDialog.setCancelable(true);
                pickerDialog.setContentView(2131558471);
                Window window = pickerDialog.getWindow();
                if (window != null) {
                    // A colour of 0 is fully transparent, so only the layout's own background
                    // shows behind the content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                View galleryView = pickerDialog.findViewById(R.id.selectGalley);
                ImageView galleryButton = (ImageView) galleryView;
                View cameraView = pickerDialog.findViewById(R.id.selectCamera);
                ImageView cameraButton = (ImageView) cameraView;
                // Kind 0 goes to the gallery button and kind 1 to the camera button;
                // BGPermissionClickListener treats any kind other than 0 as the camera request.
                galleryButton.setOnClickListener(new BGPermissionClickListener(bGActivity2, pickerDialog, galleryButton, cameraButton, 0));
                cameraButton.setOnClickListener(new BGPermissionClickListener(bGActivity2, pickerDialog, galleryButton, cameraButton, 1));
                pickerDialog.show();
                break;
        }
    }
}
