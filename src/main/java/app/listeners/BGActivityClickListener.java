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

/**
 * Click handler for BGActivity. Kind 0 opens this app's system settings page, 1 closes the
 * activity's dialog, 2 acts as back, and any other value opens the gallery or camera picker
 * dialog.
 */
public final class BGActivityClickListener implements View.OnClickListener {
    public final BGActivity activity;
    public final int kind;

    public BGActivityClickListener(BGActivity bGActivity, int i) {
        this.kind = i;
        this.activity = bGActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BGActivity bGActivity = this.activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with this app's own package name opens the settings screen
                // on this app's details.
                intent.setData(Uri.fromParts("package", bGActivity.getPackageName(), null));
                bGActivity.startActivity(intent);
                Dialog dialog = bGActivity.dialog;
                // The activity's dialog is dereferenced without a null check and is dismissed only
                // after the settings screen has been started.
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
                BGActivity bGActivity2 = this.activity;
                Dialog dialog3 = new Dialog(bGActivity2);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog3.requestWindowFeature(1);
                dialog3.setCancelable(true);
                dialog3.setContentView(2131558471);
                Window window = dialog3.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                View findViewById = dialog3.findViewById(R.id.selectGalley);
                ImageView imageView = (ImageView) findViewById;
                View findViewById2 = dialog3.findViewById(R.id.selectCamera);
                ImageView imageView2 = (ImageView) findViewById2;
                // Both buttons receive the dialog and both image views. Kind 0 is the gallery
                // choice and 1 the camera choice.
                imageView.setOnClickListener(new BGPermissionClickListener(bGActivity2, dialog3, imageView, imageView2, 0));
                imageView2.setOnClickListener(new BGPermissionClickListener(bGActivity2, dialog3, imageView, imageView2, 1));
                dialog3.show();
                break;
        }
    }
}
