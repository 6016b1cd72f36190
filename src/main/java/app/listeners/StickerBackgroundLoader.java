/*
 * Coroutine body that loads the text-sticker screen's background image with Glide and sets it on
 * the card layout. It follows the Kotlin suspend-lambda pattern. create builds a fresh instance
 * bound to the caller's continuation, invoke builds one and runs its invokeSuspend with Unit, and
 * invokeSuspend starts the load. The two kinds do the same work; kind only selects which
 * StickerBackgroundTarget kind receives the drawable. activity.backgroundFileName is parsed as a
 * URI when the body runs, so it must already be set by then.
 */
package app.listeners;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StickerBackgroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final TextStickerActivity activity;

    public StickerBackgroundLoader(TextStickerActivity activity, Continuation continuation, int kind) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
    public final Object invoke(Object scope, Object continuationArg) {
        Object loader;
        int kind = this.kind;
        // The casts check the argument types, so a wrong scope or continuation type throws
        // ClassCastException here.
        Object coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0: {
                // The body runs on the new instance, not on this one. Its return value is
                // discarded, and invoke always returns Unit.
                loader = create(coroutineScope, continuation);
                ((StickerBackgroundLoader) loader).invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            default: {
                loader = create(coroutineScope, continuation);
                ((StickerBackgroundLoader) loader).invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TextStickerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Rethrows if the resumed result holds a failure, before any loading starts.
                kotlin.ResultKt.throwOnFailure(result);
                // Glide.with(activity) ties the request to the activity's lifecycle. The load runs
                // asynchronously, and the target receives the drawable later.
                RequestBuilder request = Glide.with(activity).load(Uri.parse(activity.backgroundFileName));
                request.into(new StickerBackgroundTarget(activity, 0));
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                RequestBuilder request = Glide.with(activity).load(Uri.parse(activity.backgroundFileName));
                request.into(new StickerBackgroundTarget(activity, 1));
                return unit;
            }
        }
    }
}
