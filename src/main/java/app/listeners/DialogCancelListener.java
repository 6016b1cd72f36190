package app.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

/**
 * Both kinds only cancel the dialog; the button index i is ignored.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogCancelListener(int i1) {
        this.kind = i1;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                boolean z = MyCreationPreviewActivity.wasSaved;
                dialogInterface.cancel();
                return;
            default:
                Uri uri = TextStickerActivity.selectedImageUri;
                dialogInterface.cancel();
        }
    }


}
