/*
 * When the dialog it is attached to closes, reapplies the editor's text colours and clears three
 * static flags on TextStickerActivity. This matches the back-step branch of
 * TextStickerActionCallable when an option panel is open.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

public final class TextStickerDismissListener implements DialogInterface.OnDismissListener {
    public final TextStickerActivity activity;

    public TextStickerDismissListener(TextStickerActivity textStickerActivity) {
        this.activity = textStickerActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.applyTextColors();
        // The flags are static, so this reset is seen by every listener that reads them, not only
        // this activity instance.
        TextStickerActivity.isCropPending = false;
        TextStickerActivity.isCardSaved = false;
        TextStickerActivity.isPhotoLoaded = false;
    }
}
