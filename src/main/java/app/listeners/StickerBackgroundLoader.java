package app.listeners;

import android.net.Uri;

import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import A6.a_2;
import B6.i;
import b8.v;
import z6.c_2;

/**
 * Coroutine body of arity 2 (scope, continuation). Kind 0 stays 0 and every other kind becomes 1
 * when copied.
 */
public final class StickerBackgroundLoader extends i implements I6.n_2 {
    public final int kind;
    public final TextStickerActivity activity;

    public StickerBackgroundLoader(TextStickerActivity activity, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        // A new instance is made for each start, so running the body never reuses this object's
        // state.
        switch (kind) {
            case 0: {
                return new StickerBackgroundLoader(activity, continuation, 0);
            }
            default: {
                return new StickerBackgroundLoader(activity, continuation, 1);
            }
        }
    }

    @Override
    public final Object e(Object scope, Object continuationArg) {
        Object loader;
        int kind = this.kind;
        Object coroutineScope = (v) scope;
        c_2 continuation = (c_2) continuationArg;
        switch (kind) {
            case 0: {
                loader = create(coroutineScope, continuation);
                ((StickerBackgroundLoader) loader).invokeSuspend(v6.n_2.a);
                break;
            }
            default: {
                loader = create(coroutineScope, continuation);
                ((StickerBackgroundLoader) loader).invokeSuspend(v6.n_2.a);
                break;
            }
        }
        return v6.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        v6.n_2 unit = v6.n_2.a;
        TextStickerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                a_2 suspended = a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                // backgroundFileName must be non-null, because Uri.parse rejects null. The target
                // gets the same kind as this loader.
                com.bumptech.glide.l_2 request = com.bumptech.glide.b_2.d(activity).n(Uri.parse(activity.backgroundFileName));
                request.A(new StickerBackgroundTarget(activity, 0), request);
                return unit;
            }
            default: {
                a_2 suspended = a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                com.bumptech.glide.l_2 request = com.bumptech.glide.b_2.d(activity).n(Uri.parse(activity.backgroundFileName));
                request.A(new StickerBackgroundTarget(activity, 1), request);
                return unit;
            }
        }
    }
}
