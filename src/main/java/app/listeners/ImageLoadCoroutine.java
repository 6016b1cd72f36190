/*
 * A suspendable block that starts a Glide load of imagePath for a TextStickerActivity, with kind
 * choosing the request and its target. apply uses create to make a fresh copy bound to the given
 * continuation, then runs that copy's body at once. invokeSuspend only queues the request and
 * returns Unit, so the image arrives later through the target. Kinds 0 and 2 load a center-cropped
 * bitmap into a BackgroundTarget, and kind 1 loads into a StickerBackgroundTarget.
 */
package app.listeners;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import concurrency.TaskScope;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.BinaryOperator;
import kotlin.ResultKt;
import lang.Unit;

public final class ImageLoadCoroutine extends SuspendBlock implements BinaryOperator {
    /**
     * Fixed for the object's life and copied by create, so every copy runs the same branch.
     */
    public final int kind;
    public final TextStickerActivity activity;
    public final String imagePath;

    public ImageLoadCoroutine(TextStickerActivity activity, String imagePath, Resumable resumable, int kind) {
        super(2, resumable);
        this.kind = kind;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // create ignores the scope and copies only activity, imagePath and kind. The new
                // instance runs the body, not this one.
                return ((ImageLoadCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImageLoadCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageLoadCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Resumable create(Object scope, Resumable resumable) {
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
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        Unit unit = Unit.INSTANCE;
        String imagePath = this.imagePath;
        TextStickerActivity textStickerActivity = this.activity;
        switch (kind) {
            case 0:
                // Rethrows the failure if the block was resumed with one, before any request is
                // built.
                ResultKt.throwOnFailure(result);
                RequestBuilder bitmapRequest = Glide.with(textStickerActivity).asBitmap()
                        .load(Uri.parse(imagePath)).centerCrop().diskCacheStrategy(cacheStrategy);
                bitmapRequest.into(new BackgroundTarget(0, textStickerActivity));
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                // Without asBitmap the load yields a drawable rather than a bitmap, and there is
                // no crop or cache setting.
                RequestBuilder loadRequest = Glide.with(textStickerActivity).load(Uri.parse(imagePath));
                loadRequest.into(new StickerBackgroundTarget(textStickerActivity, 2));
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                RequestBuilder bitmapRequest2 = Glide.with(textStickerActivity).asBitmap()
                        .load(Uri.parse(imagePath)).centerCrop().diskCacheStrategy(cacheStrategy);
                // Same request as kind 0, but the kind 1 target swallows a RuntimeException raised
                // while setting the background.
                bitmapRequest2.into(new BackgroundTarget(1, textStickerActivity));
                return unit;
        }
    }
}
