/*
 * Handles Yes on the save dialog built by ImageSaveClickListener by passing an ActionTask of kind
 * 1, holding the activity and file, to AdManager.show. The button index which is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import app.ads.AdManager;

import java.io.File;

/** Positive button of the save dialog. */
public final class SaveDialogClickListener implements DialogInterface.OnClickListener {

    public final MyCreationPreviewActivity activity;
    public final File file;

    public SaveDialogClickListener(MyCreationPreviewActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AdManager.show(new ActionTask(activity, 1, file), activity);
    }
}
