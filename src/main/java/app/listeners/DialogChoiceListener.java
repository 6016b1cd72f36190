/*
 * Acts as an AlertDialog click listener whose meaning depends on the kind passed in with the
 * target object.
 */
package app.listeners;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import kotlin.jvm.functions.Function1;
import com.canhub.cropper.CropImageActivity.Source;

/**
 * Kind 0 finishes the TextStickerActivity target. Any other kind treats the target as the cropper's image-source callback.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogChoiceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a TextStickerActivity, or the cast throws
                // ClassCastException.
                TextStickerActivity.finishActivity((TextStickerActivity) this.target);
                break;
            default:
                Function1 onSourceChosen = (Function1) this.target;
                // Only a which of 0, the first item of a list dialog, picks the camera; every
                // other index and any negative button constant picks the gallery.
                onSourceChosen.invoke(which == 0 ? Source.CAMERA : Source.GALLERY);
                break;
        }
    }
}
