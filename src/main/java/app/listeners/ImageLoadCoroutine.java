package app.listeners;

import android.net.Uri;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import caching.CacheStrategy;
import concurrency.TaskScope;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.BinaryOperator;
import lang.Unit;
import suspension.SuspendState;

/**
 * Loads imagePath into the sticker screen's background. Kind chooses the target: 0 uses a
 * background target that lets errors propagate, 1 uses the sticker target, and other kinds use a
 * background target that swallows runtime errors.
 */
public final class ImageLoadCoroutine extends SuspendBlock implements BinaryOperator {
    public final int kind;
    public final TextStickerActivity activity;
    public final String imagePath;

    public ImageLoadCoroutine(TextStickerActivity textStickerActivity, String str, Resumable resumable, int i) {
        super(2, resumable);
        this.kind = i;
        this.activity = textStickerActivity;
        this.imagePath = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ImageLoadCoroutine) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImageLoadCoroutine) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageLoadCoroutine) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        switch (this.kind) {
            case 0:
                return new ImageLoadCoroutine(this.activity, this.imagePath, resumable, 0);
            case 1:
                return new ImageLoadCoroutine(this.activity, this.imagePath, resumable, 1);
            default:
                return new ImageLoadCoroutine(this.activity, this.imagePath, resumable, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
        Unit unit = Unit.INSTANCE;
        String str = this.imagePath;
        TextStickerActivity textStickerActivity = this.activity;
        switch (i) {
            case 0:
                SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(obj);
                com.bumptech.glide.l_2 bitmapRequest = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(textStickerActivity).k()
                        .B(Uri.parse(str)).x().d(cacheStrategy);
                bitmapRequest.A(new BackgroundTarget(0, textStickerActivity), bitmapRequest);
                return unit;
            case 1:
                SuspendState suspendState2 = SuspendState.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(obj);
                com.bumptech.glide.l_2 loadRequest = com.bumptech.glide.b_2.d(textStickerActivity).n(Uri.parse(str));
                loadRequest.A(new StickerBackgroundTarget(textStickerActivity, 2), loadRequest);
                return unit;
            default:
                SuspendState suspendState3 = SuspendState.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(obj);
                com.bumptech.glide.l_2 bitmapRequest2 = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(textStickerActivity).k()
                        .B(Uri.parse(str)).x().d(cacheStrategy);
                bitmapRequest2.A(new BackgroundTarget(1, textStickerActivity), bitmapRequest2);
                return unit;
        }
    }
}
