/*
 * Glide target that applies a loaded drawable as the background of the text-sticker card layout.
 * Glide first calls getSize, which reports Integer.MIN_VALUE, Glide's SIZE_ORIGINAL, for both
 * width and height, so the image loads at its own size. onResourceReady then sets the background.
 * Every kind behaves the same.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

public final class StickerBackgroundTarget extends BaseTarget<Object> {
    public final int kind;
    public final TextStickerActivity activity;

    public StickerBackgroundTarget(TextStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        switch (kind) {
            case 0: {
                // The cast assumes Glide delivers a Drawable, as a default load does.
                // setBackground replaces whatever background the card had before.
                Drawable drawable = (Drawable) resource;
                activity.getBinding().cardLayout.setBackground(drawable);
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                activity.getBinding().cardLayout.setBackground(drawable);
                return;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                activity.getBinding().cardLayout.setBackground(drawable);
                return;
            }
        }
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Util.isValidDimensions accepts SIZE_ORIGINAL on both sides, so with these constant
        // arguments the check passes and control reaches onSizeReady.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
        }
        // The answer is synchronous, so the request moves on to loading within this call.
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
