/*
 * Recolors the two dialog buttons once the dialog is shown, since onShow is the point where the
 * AlertDialog's buttons can be fetched. Kind 0 casts the activity to MyCreationPreviewActivity and
 * reads the color through Resources. Every other kind casts it to TextStickerActivity and uses
 * Context.getColor. A wrong activity type for the kind throws ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quarotra.cardmaker.invitemaker.activity.BaseActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final AlertDialog dialog;
    public final BaseActivity activity;

    /**
     * The dialog passed here must be the one this listener is attached to, because buttons are
     * looked up on the stored field rather than on the dialogInterface argument.
     */
    public DialogShowListener(AlertDialog dialog, BaseActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                MyCreationPreviewActivity previewActivity = (MyCreationPreviewActivity) activity;
                // Both buttons get the same color resource.
                dialog.getButton(-2).setTextColor(previewActivity.getResources().getColor(2131099701));
                dialog.getButton(-1).setTextColor(previewActivity.getResources().getColor(2131099701));
                return;
            }
            default:
                TextStickerActivity stickerActivity = (TextStickerActivity) activity;
                dialog.getButton(-2).setTextColor(stickerActivity.getColor(2131099701));
                dialog.getButton(-1).setTextColor(stickerActivity.getColor(2131099701));
                dialog.getButton(-1).setTextColor(stickerActivity.getColor(2131099701));

        }

    }
}
