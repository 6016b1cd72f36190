/*
 * Shows an "Error occurred! " toast on the text sticker activity when a Dexter permission request
 * fails. The constructor stores kind and onError switches on it, but cases 0 through 12 and the
 * default all show the same short toast. Every kind therefore behaves the same, and the
 * DexterError is never read.
 */
package app.listeners;

import android.widget.Toast;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class TextStickerPermissionErrorListener implements PermissionRequestErrorListener {
    /**
     * The toast uses this activity as its context, so the listener keeps a strong reference to it
     * for as long as the listener is reachable.
     */
    public final TextStickerActivity activity;
    public final int kind;

    public TextStickerPermissionErrorListener(TextStickerActivity textStickerActivity, int kind) {
        this.kind = kind;
        this.activity = textStickerActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        // No case rethrows or retries, so a failed request ends with the toast alone.
        switch (this.kind) {
            case 0:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 8:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 11:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 12:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            // The default covers negative kinds and any kind above 12, e.g. 13 or -1, with the
            // same toast.
            default:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
