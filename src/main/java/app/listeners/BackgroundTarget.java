package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import app.dalvolix.PhotoViewHolder;
import targets.ImageTarget;

/**
 * Image-load target whose kind picks the destination: 0 and 1 set the sticker screen background,
 * and any other kind fills a photo holder's image view.
 */
public final class BackgroundTarget extends ImageTarget {
    public final int kind;
    public final Object owner;

    public BackgroundTarget(int i, Object obj) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    private final void setErrorDrawable(Drawable drawable) {
    }

    private final void setFallbackDrawable(Drawable drawable) {
    }

    private final void setPlaceholderDrawable(Drawable drawable) {
    }

    @Override
    public final void onReady(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                TextStickerActivity textStickerActivity = (TextStickerActivity) obj2;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(textStickerActivity.getResources(), bitmap);
                textStickerActivity.getBinding().backgroundLayout.setBackground(bitmapDrawable);
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                TextStickerActivity textStickerActivity2 = (TextStickerActivity) obj2;
                // Same as kind 0, except a RuntimeException while applying the background is
                // printed and dropped instead of propagating.
                try {
                    BitmapDrawable bitmapDrawable2 = new BitmapDrawable(textStickerActivity2.getResources(), bitmap2);
                    textStickerActivity2.getBinding().backgroundLayout.setBackground(bitmapDrawable2);
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                ((PhotoViewHolder) obj2).imageView.setImageBitmap(bitmap3);
                return;
        }
    }

    @Override
    public final void onCleared(Drawable drawable) {
        // onReady never stores the image in a field, so clearing has nothing to release for any
        // kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
