/*
 * Handles clicks on two dialogs of the text sticker editor. Kind 0 copies the edited text into an
 * existing TextSticker, restyles it and swaps it into the StickerView, then closes the dialog.
 * Kind 1 closes the dialog and asks AdManager to show the "EditorTemplate" ad over the activity's
 * loading layout. It passes along a SaveImagePermissionTask built from the same dialog, bitmap,
 * activity and path.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.ads.AdManager;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * One listener for two dialogs. kind picks the branch, and the untyped fields are cast back per
 * constructor: for 0 they hold the sticker, edit text and sticker view; for 1 they hold the
 * activity, bitmap and photo path.
 */
public final class StickerDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object payload;
    public final Object extra;
    public final Dialog dialog;

    /**
     * kind is set by which constructor is called, never passed in, so the default branch in
     * onClick only ever handles kind 1.
     */
    public StickerDialogClickListener(TextSticker textSticker, EditText editText, StickerView stickerView, Dialog dialog) {
        this.kind = 0;
        this.activity = textSticker;
        this.payload = editText;
        this.extra = stickerView;
        this.dialog = dialog;
    }

    public StickerDialogClickListener(Dialog dialog, Bitmap bitmap, TextStickerActivity textStickerActivity, String photoPath) {
        this.kind = 1;
        this.dialog = dialog;
        this.activity = textStickerActivity;
        this.payload = bitmap;
        this.extra = photoPath;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object activity = this.activity;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                TextSticker textSticker = (TextSticker) activity;
                EditText editText = (EditText) payload;
                StickerView stickerView = (StickerView) extra;
                Log.d("checkcheck", "showDialogg Clicked" + textSticker);
                textSticker.setText(editText.getText().toString());
                // -16777216 is 0xFF000000, opaque black, so any earlier colour on the sticker is
                // replaced.
                textSticker.setTextColor(-16777216);
                textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                textSticker.resizeText();
                stickerView.replace(textSticker);
                // The dialog is dismissed only after the sticker is replaced; if a cast or setter
                // throws first, the dialog stays open.
                dialog.dismiss();
                return;
            }
            default: {
                TextStickerActivity textStickerActivity = (TextStickerActivity) activity;
                Bitmap bitmap = (Bitmap) payload;
                String photoPath = (String) extra;
                // Dismissed before the ad is requested; SaveImagePermissionTask still receives
                // this dialog reference.
                dialog.dismiss();
                // The instance is created when missing, so the ad branch below runs on each kind 1
                // click.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                if (AdManager.instance != null) {
                    SaveImagePermissionTask saveImagePermissionTask = new SaveImagePermissionTask(dialog, bitmap, textStickerActivity, photoPath);
                    // The loading layout's root is cast to ConstraintLayout, so that root view
                    // must be one or the click throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) textStickerActivity.getBinding().loadingAdLayout.root;
                    AdManager.showAd(textStickerActivity, "EditorTemplate", constraintLayout, saveImagePermissionTask);
                }
                return;
            }
        }
    }
}
