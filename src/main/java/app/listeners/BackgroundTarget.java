/*
 * Delivers a finished image load to a view chosen by kind. Kinds 0 and 1 set the bitmap as the
 * background of a TextStickerActivity's background layout, and any other kind shows it in a
 * PhotoViewHolder's image view. The owner is cast to the type its kind needs, so the two must be
 * passed together. ImageLoadCoroutine creates kinds 0 and 1 with its activity.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import app.dalvolix.PhotoViewHolder;
import targets.ImageTarget;

public final class BackgroundTarget extends ImageTarget {
    /**
     * Picks the branch in onReady. If the owner does not match the type that branch needs,
     * delivery fails with a ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public BackgroundTarget(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    private final void setErrorDrawable(Drawable drawable) {
    }

    private final void setFallbackDrawable(Drawable drawable) {
    }

    private final void setPlaceholderDrawable(Drawable drawable) {
    }

    @Override
    public final void onReady(Object resource) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                TextStickerActivity textStickerActivity = (TextStickerActivity) owner;
                // Building the drawable with the activity's resources gives it that activity's
                // screen density.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(textStickerActivity.getResources(), bitmap);
                textStickerActivity.getBinding().backgroundLayout.setBackground(bitmapDrawable);
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) resource;
                TextStickerActivity textStickerActivity2 = (TextStickerActivity) owner;
                // Unlike kind 0, a RuntimeException raised while building or applying the drawable
                // is printed and swallowed, so it never reaches the caller.
                try {
                    BitmapDrawable bitmapDrawable2 = new BitmapDrawable(textStickerActivity2.getResources(), bitmap2);
                    textStickerActivity2.getBinding().backgroundLayout.setBackground(bitmapDrawable2);
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Bitmap bitmap3 = (Bitmap) resource;
                ((PhotoViewHolder) owner).imageView.setImageBitmap(bitmap3);
                return;
        }
    }

    @Override
    public final void onCleared(Drawable drawable) {
        // No kind removes or replaces what it set, so a view keeps its last bitmap after the load
        // is cleared.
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
