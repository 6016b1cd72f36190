/*
 * Handles clicks on a CropActivity's controls. Kind 0 switches the screen to preview mode and
 * starts an asynchronous PNG crop whose result goes to an ActivityCallback. Any other kind acts as
 * the back button. The view fields are read from the activity at click time, so they must already
 * be set when a click arrives.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.canhub.cropper.CropImageView;
import com.quarotra.cardmaker.invitemaker.activity.CropActivity;

import app.task.ActivityCallback;
import checks.ArgChecks;

public final class CropClickListener implements View.OnClickListener {
    public final int kind;
    public final CropActivity activity;

    public CropClickListener(CropActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CropActivity cropActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ImageView cropIcon = cropActivity.cropIcon;
                // Each checkNotNull fails the click if the activity has not yet assigned that
                // field, so the views must be bound before this listener can fire.
                ArgChecks.checkNotNull(cropIcon);
                cropIcon.setVisibility(View.GONE);
                ImageView closeIcon = cropActivity.closeIcon;
                ArgChecks.checkNotNull(closeIcon);
                closeIcon.setVisibility(View.GONE);
                ImageView saveIcon = cropActivity.saveIcon;
                ArgChecks.checkNotNull(saveIcon);
                saveIcon.setVisibility(View.VISIBLE);
                ImageView previewImage = cropActivity.previewImage;
                ArgChecks.checkNotNull(previewImage);
                previewImage.setVisibility(View.VISIBLE);
                CropImageView cropImageView = cropActivity.cropImageView;
                ArgChecks.checkNotNull(cropImageView);
                // The completion listener is attached before the crop is started, so the result
                // finds it in place.
                cropImageView.setOnCropImageCompleteListener(new ActivityCallback(10, cropActivity));
                // Returns at once, and the cropped bitmap arrives later through the listener set
                // above. PNG is lossless, so the quality value of 100 does not change the output.
                cropImageView.croppedImageAsync(Bitmap.CompressFormat.PNG, 100, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
                return;
            }
            default: {
                cropActivity.onBackPressed();
                return;
            }
        }
    }
}
