package app.listeners;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import b8.b0_2;
import q2.j;

/**
 * Kind 0 finishes the TextStickerActivity target. Any other kind treats the target as b0_2.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogChoiceListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                TextStickerActivity.finishActivity((TextStickerActivity) this.target);
                break;
            default:
                b0_2 b0_2Var = (b0_2) this.target;
                int i2 = CropImageActivity.D;
                // Item index 0 maps to CAMERA, and every other value, including negative button
                // codes, maps to GALLERY.
                b0_2Var.invoke(i == 0 ? j.CAMERA : j.GALLERY);
                break;
        }
    }
}
