/*
 * Handles key events on dialogs, with the kind deciding what the target object is cast to: a
 * BGActivity, a TextStickerActivity, a Kotlin Ref holding a Dialog, or a CropImageActivity. The
 * first two close their own dialog on back if it is showing and otherwise go back in the activity.
 * Every branch returns true, so the dialog treats every key, not only back, as consumed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Ref;
import com.canhub.cropper.CropImageActivity;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Object target;
    public final int kind;

    public DialogKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                BGActivity bGActivity = (BGActivity) this.target;
                // No action check is made here, so this runs for each back event the dialog passes
                // in, both down and up.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Dialog dialog = bGActivity.dialog;
                    if (dialog.isShowing()) {
                        Dialog dialog2 = bGActivity.dialog;
                        dialog2.dismiss();
                    } else {
                        bGActivity.onBackPressed();
                    }
                }
                // Returning true consumes the key even when it is not back, so the dialog's
                // default key handling never runs.
                return true;
            case 1:
                TextStickerActivity textStickerActivity = (TextStickerActivity) this.target;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Dialog dialog3 = textStickerActivity.exitDialog;
                    if (dialog3.isShowing()) {
                        Dialog dialog4 = textStickerActivity.exitDialog;
                        dialog4.dismiss();
                    } else {
                        textStickerActivity.onBackPressed();
                    }
                }
                return true;
            case 2:
                // The target is a Kotlin Ref.ObjectRef; its element must hold a Dialog whenever a
                // key arrives, or the cast fails.
                Ref.ObjectRef dialogRef = (Ref.ObjectRef) this.target;
                if (keyCode == KeyEvent.KEYCODE_BACK && ((Dialog) dialogRef.element).isShowing()) {
                    ((Dialog) dialogRef.element).dismiss();
                }
                return true;
            default:
                // The target must be the cropper activity; on back release it cancels the crop
                // result and closes.
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                // Action 1 is KeyEvent.ACTION_UP, so setResultCancel() and finish run once per back press rather
                // than on both the down and up events.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    cropImageActivity.setResultCancel();
                    cropImageActivity.finish();
                }
                return true;
        }
    }
}
