package app.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * kind does not change the behaviour. Kinds 0 to 12 and the default all show the same short toast.
 */
public final class TextStickerPermissionErrorListener implements PermissionRequestErrorListener {
    public final TextStickerActivity activity;
    public final int kind;

    public TextStickerPermissionErrorListener(TextStickerActivity textStickerActivity, int kind) {
        this.kind = kind;
        this.activity = textStickerActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Uri uri;
        switch (this.kind) {
            case 0:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 1:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 2:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 3:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 4:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 5:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 6:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 7:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 8:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 9:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 10:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 11:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            case 12:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
            default:
                uri = TextStickerActivity.selectedImageUri;
                Toast.makeText(this.activity, "Error occurred! ", 0).show();
                return;
        }
    }
}
