/*
 * SuspendBlock whose run starts one Glide bitmap request for a photo's small URL, delivered to a
 * BackgroundTarget for the holder. As a BinaryOperator it can be launched as a two-argument
 * coroutine block, each launch working on a fresh copy.
 */
package loaders;

import com.bumptech.glide.Glide;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashPhoto;

import app.dalvolix.PhotoViewHolder;
import app.dalvolix.UnsplashPhotoAdapter;
import app.listeners.BackgroundTarget;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.BinaryOperator;
import lang.Unit;

/**
 * Coroutine body that loads a photo's small image into its grid cell.
 */
public final class PhotoLoadJob extends SuspendBlock implements BinaryOperator {
    public final UnsplashPhotoAdapter adapter;
    public final UnsplashPhoto photo;
    public final PhotoViewHolder holder;
    public final int kind;

    public PhotoLoadJob(UnsplashPhotoAdapter adapter, UnsplashPhoto photo, PhotoViewHolder holder, Resumable completion, int kind) {
        super(2, completion);
        this.adapter = adapter;
        this.photo = photo;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Resumable create(Object value, Resumable completion) {
        return new PhotoLoadJob(adapter, photo, holder, completion, kind);
    }

    @Override
    public Object apply(Object scope, Object completion) {
        // The copy gets the caller's completion, then the body runs at once with Unit as the start
        // result.
        return ((PhotoLoadJob) create(scope, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure result before any request is made.
        kotlin.ResultKt.throwOnFailure(result);
        ((com.bumptech.glide.RequestBuilder) Glide.with(adapter.host).asBitmap().load(photo.getUrls().getSmall())).into(new BackgroundTarget(2, holder));
        // Returns right after the request is started; the bitmap arrives later through the target.
        return Unit.INSTANCE;
    }
}
