/*
 * Handles clicks for several TextStickerActivity views, with caseId fixed at construction deciding
 * both the action and how first and second are cast. Case 0 asks Dexter for gallery permissions
 * and case 1 for camera plus storage or media permissions, each handing both ImageViews to a
 * PermissionResultListener. Both do nothing while BGActivity.cameraEnabled is true. Any other id
 * treats first as a Bitmap and second as a file path, blocks repeat clicks with two static flags,
 * and shows a non-cancelable dialog whose success button passes the bitmap and path on.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.tasks.FlagResetTask;

import com.google.android.material.button.MaterialButton;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.Dexter;
import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by several TextStickerActivity views; caseId selects the action. */
public final class StickerClickListener implements View.OnClickListener {
    public final int caseId;
    public final TextStickerActivity activity;
    /**
     * Untyped so one class serves all actions: two ImageViews for ids 0 and 1, a Bitmap and a
     * String otherwise; a mismatched pair throws ClassCastException at the casts in onClick.
     */
    public final Object first;
    public final Object second;

    public StickerClickListener(TextStickerActivity activity, Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object second = this.second;
        Object first = this.first;
        TextStickerActivity activity = this.activity;
        switch (caseId) {
            case 0:
                ImageView galleryImage = (ImageView) first;
                ImageView galleryTarget = (ImageView) second;
                if (BGActivity.cameraEnabled) {
                    return;
                } else {
                    // The SDK 33 split picks media or external storage permissions;
                    // PermissionResultListener variants 0 to 3 and error listener ids 2 to 5
                    // encode which action and branch made the request.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Dexter.withContext(activity).withPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}).withListener(new PermissionResultListener(galleryImage, activity, galleryTarget, 0)).withErrorListener(new TextStickerPermissionErrorListener(activity, 2)).onSameThread().check();
                        return;
                    } else {
                        Dexter.withContext(activity).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new PermissionResultListener(galleryImage, activity, galleryTarget, 1)).withErrorListener(new TextStickerPermissionErrorListener(activity, 3)).onSameThread().check();
                        return;
                    }
                }
            case 1:
                ImageView cameraImage = (ImageView) first;
                ImageView cameraTarget = (ImageView) second;
                // Unlike case 0, a set cameraEnabled here leaves an empty branch and control
                // reaches the shared return below.
                if(BGActivity.cameraEnabled){

                }else{
                    if (Build.VERSION.SDK_INT >= 33) {
                        Dexter.withContext(activity).withPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}).withListener(new PermissionResultListener(cameraImage, activity, cameraTarget, 2)).withErrorListener(new TextStickerPermissionErrorListener(activity, 4)).onSameThread().check();
                    } else {
                        Dexter.withContext(activity).withPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new PermissionResultListener(cameraImage, activity, cameraTarget, 3)).withErrorListener(new TextStickerPermissionErrorListener(activity, 5)).onSameThread().check();
                    }
                }
                return;
            // Reached by every caseId other than 0 and 1.
            default:
                Bitmap bitmap = (Bitmap) first;
                String filePath = (String) second;
                // A click while isTextEditing is true is ignored; otherwise the flag is set before
                // anything else and FlagResetTask(29) is scheduled on the main looper for 2000 ms
                // later.
                if (TextStickerActivity.isTextEditing) {
                    return;
                } else {
                    TextStickerActivity.isTextEditing = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(29), 2000L);
                    // Second guard: isTemplateApplied is set here and FlagResetRunnable clears it
                    // after 100 ms on SDK 30 and above or 1500 ms below, so on an SDK 34 device it
                    // is false again 100 ms after the click.
                    if (TextStickerActivity.isTemplateApplied) {
                        return;
                    } else {
                        TextStickerActivity.isTemplateApplied = true;
                        if (Build.VERSION.SDK_INT >= 30) {
                            new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(0), 100L);
                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new FlagResetRunnable(1), 1500L);
                        }
                        Dialog dialog = new Dialog(activity);
                        Window window;
                        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                        // setContentView; the zero ColorDrawable below is fully transparent, so
                        // only the layout's own background shows.
                        dialog.requestWindowFeature(1);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_product_sucessfull);
                        window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }

                        View dismissView = (View) dialog.findViewById(R.id.dismiss);
                        // Each lookup is checked so a layout lacking dismiss, btnSuccess or
                        // cancelImage fails here with a NullPointerException rather than later at
                        // setOnClickListener.
                        Intrinsics.checkNotNullExpressionValue(dismissView, "findViewById(...)");
                        MaterialButton dismissButton = (MaterialButton) dismissView;
                        View successView = dialog.findViewById(R.id.btnSuccess);
                        Intrinsics.checkNotNullExpressionValue(successView, "findViewById(...)");
                        MaterialButton btnSuccess = (MaterialButton) successView;
                        View cancelView = dialog.findViewById(R.id.cancelImage);
                        Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                        ((ImageView) cancelView).setOnClickListener(new ClickDispatcher(6, dialog));

                        // The three controls get separate handlers: cancelImage uses
                        // ClickDispatcher id 6, dismiss uses ClickDispatcher2 id 4 with the
                        // activity, and only btnSuccess receives the bitmap and file path.
                        dismissButton.setOnClickListener(new ClickDispatcher2(dialog, 4, activity));
                        btnSuccess.setOnClickListener(new  StickerDialogClickListener(dialog, bitmap, activity, filePath));
                        // Skipped while the activity is finishing, since a dialog window cannot be
                        // attached to a departing activity; the flags set above stay set until
                        // their scheduled tasks run.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    }
                }
                return;
        }
    }


}
