/*
 * Handles the Save button on the creation preview. Kind 0 saves the file at once through
 * PermissionHelper. Any other kind first shows a Yes/Cancel dialog whose Yes button passes the
 * work to SaveDialogClickListener. Both paths are gated by two static flags on
 * MyCreationPreviewActivity. isLoading blocks taps while it is set, and wasSaved blocks a second
 * save or dialog. Each path also schedules numbered FlagResetTask runnables on a Handler.
 */
package app.listeners;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.alert.AlertParams;
import app.dialogs.AlertDialogBuilder;
import app.helpers.PermissionHelper;
import app.tasks.FlagResetTask;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;

import java.io.File;

/**
 * Save button of the creation preview: kind 0 saves the image directly,
 * any other kind asks for confirmation in a dialog first.
 */
public final class ImageSaveClickListener implements View.OnClickListener {

    public final MyCreationPreviewActivity activity;
    public final File file;
    /**
     * Selects the branch in onClick: 0 saves directly, and every other value goes through the
     * confirmation dialog.
     */
    public final int kind;

    public ImageSaveClickListener(MyCreationPreviewActivity activity, File file, int kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The flags are static, so every instance of this listener shares them; a tap is
                // ignored entirely while isLoading is true.
                if (!MyCreationPreviewActivity.isLoading) {
                    MyCreationPreviewActivity.isLoading = true;
                    // Queued before the wasSaved check, so task 7 is posted 1500 ms later even
                    // when the save itself is skipped; new Handler() binds to the looper of the
                    // clicking thread.
                    new Handler().postDelayed(new FlagResetTask(7), 1500);
                    if (!MyCreationPreviewActivity.wasSaved) {
                        PermissionHelper.saveImage(activity, file);
                        // Set only after saveImage returns, so a later tap finds wasSaved true and
                        // skips the save.
                        MyCreationPreviewActivity.wasSaved = true;
                        // On Android 11 (API 30) and newer, task 8 is posted after 100 ms; on
                        // older versions, task 9 is posted after 1000 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            new Handler().postDelayed(new FlagResetTask(8), 100);
                            Log.d("checkimagesave", "VERSION.SDK_INT >= Build.VERSION_CODES.R");
                        } else {
                            new Handler().postDelayed(new FlagResetTask(9), 1000);
                            Log.d("checkimagesave", "else =  VERSION.SDK_INT >= Build.VERSION_CODES.R");
                        }
                    }
                }
                break;
            default:
                if (!MyCreationPreviewActivity.isLoading) {
                    MyCreationPreviewActivity.isLoading = true;
                    new Handler().postDelayed(new FlagResetTask(10), 1500);
                    if (!MyCreationPreviewActivity.wasSaved) {
                        // Set before the dialog appears, so wasSaved is already true even if the
                        // user then taps Cancel.
                        MyCreationPreviewActivity.wasSaved = true;
                        new Handler().postDelayed(new FlagResetTask(11), 100);
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        AlertParams alertParams = (AlertParams) builder.params;
                        alertParams.title = activity.getString(R.string.save_image);
                        // A non-cancelable dialog ignores back presses and outside touches, so
                        // only the two buttons close it.
                        alertParams.cancelable = false;
                        String positiveText = activity.getString(R.string.yes);
                        // Yes hands the file to SaveDialogClickListener, which passes an
                        // ActionTask of kind 1 to AdManager.show.
                        SaveDialogClickListener positiveListener = new SaveDialogClickListener(activity, file);
                        alertParams.positiveText = positiveText;
                        alertParams.positiveListener = positiveListener;
                        String negativeText = activity.getString(R.string.cancel);
                        DialogCancelListener negativeListener = new DialogCancelListener(0);
                        alertParams.negativeText = negativeText;
                        alertParams.negativeListener = negativeListener;
                        AlertDialog dialog = builder.create();
                        // The show listener is attached before show() so it is in place for the
                        // first display.
                        dialog.setOnShowListener(new DialogShowListener(dialog, activity, 0));
                        dialog.show();
                    }
                }
                break;
        }
    }
}
