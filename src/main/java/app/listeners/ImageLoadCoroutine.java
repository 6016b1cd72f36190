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
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        Unit unit = Unit.INSTANCE;
        String str = this.imagePath;
        TextStickerActivity textStickerActivity = this.activity;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RequestBuilder bitmapRequest = Glide.with(textStickerActivity).asBitmap()
                        .load(Uri.parse(str)).centerCrop().diskCacheStrategy(cacheStrategy);
                bitmapRequest.into(new BackgroundTarget(0, textStickerActivity));
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                RequestBuilder loadRequest = Glide.with(textStickerActivity).load(Uri.parse(str));
                loadRequest.into(new StickerBackgroundTarget(textStickerActivity, 2));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                RequestBuilder bitmapRequest2 = Glide.with(textStickerActivity).asBitmap()
                        .load(Uri.parse(str)).centerCrop().diskCacheStrategy(cacheStrategy);
                bitmapRequest2.into(new BackgroundTarget(1, textStickerActivity));
                return unit;
        }
    }
}
