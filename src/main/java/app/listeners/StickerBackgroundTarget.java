package app.listeners;

import android.graphics.drawable.Drawable;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import k2.f_2;
import l2.a_2;
import o2.m_2;

/**
 * Image target for the background view. Each kind comes from the StickerBackgroundLoader kind that
 * created it.
 */
public final class StickerBackgroundTarget extends a_2 {
    public final int kind;
    public final TextStickerActivity activity;

    public StickerBackgroundTarget(TextStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Left empty: no callback is stored, so there is nothing to release.
     */
    @Override
    public final void a(f_2 callback) {
    }

    @Override
    public final void c(Object resource) {
        // All kinds apply the resource identically. The cast fails with ClassCastException if the
        // loaded resource is not a Drawable.
        switch (kind) {
            case 0: {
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
    public final void d(f_2 callback) {
        // Both dimensions are Integer.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, so the image keeps
        // its own size. If the check rejects them, the callback is never told a size.
        if (!m_2.i(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
        }
        callback.m(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
