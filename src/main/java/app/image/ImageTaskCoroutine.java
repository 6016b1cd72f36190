/*
 * Builds and runs one-step coroutine bodies that put images into views. Some variants add a
 * drawable sticker to a sticker view; others load an image with Glide into a card's image view.
 * create makes a new instance bound to the given continuation, casting the three object fields in
 * the roles its variant expects, and invoke runs that instance's invokeSuspend once. invokeSuspend
 * rethrows a failed result before touching any view, and variants 4 and 6 then cancel the scope
 * kept in receiver.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.adapters.ActivityAdapter;
import app.adapters.LanguageAdapter;
import app.adapters.PreviewCardViewHolder;
import app.adapters.StyleAdapter;
import app.models.BackgroundItem;
import app.models.ImageItem;

import com.bumptech.glide.Glide;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;


/**
 * Runs one of the merged coroutine bodies (variants 4 to 7), chosen by variant. The same three fields hold different
 * objects per variant, so create and invokeSuspend must cast them in matching roles.
 */
public final class ImageTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the merged coroutine bodies runs.
    public final int variant;

    /**
     * Holds the drawable in variant 4, the view holder in 5, the LanguageAdapter whose container
     * gets the sticker in 6, and the StyleAdapter in 7.
     */
    public final Object target;

    /**
     * Holds the TextStickerActivity in variant 4, the ImageItem in 5, the Bitmap in 6 and the view
     * holder in 7.
     */
    public final Object source;

    /**
     * Not final because create assigns the scope after construction for variants 4 and 6; it
     * carries the ActivityAdapter in 5 and the BackgroundItem in 7.
     */
    public Object receiver;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.variant) {
            case 4: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((TextStickerActivity) this.source, (BitmapDrawable) this.target, continuation, 4);
                // Variants 4 and 6 store the scope in receiver because their bodies pass it
                // to cancel. The others keep receiver as an input object.
                task.receiver = scope;
                return task;
            }
            case 5:
                // The five-argument constructor takes receiver, source and target in that order,
                // so each object keeps its role in the new instance.
                return new ImageTaskCoroutine((ActivityAdapter) this.receiver, (ImageItem) this.source, (ViewHolder) this.target, continuation, 5);
            case 6: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((Bitmap) this.source, (LanguageAdapter) this.target, continuation, 6);
                task.receiver = scope;
                return task;
            }
            default:
                // Variant 7 and any other value land here; an unknown value then fails in
                // invokeSuspend.
                return new ImageTaskCoroutine((BackgroundItem) this.receiver, (ViewHolder) this.source, (StyleAdapter) this.target, continuation, 7);
        }
    }

    /**
     * Every case does the same thing: it runs the new instance's body and returns Unit, not the
     * value invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImageTaskCoroutine task = (ImageTaskCoroutine) create(scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                task.invokeSuspend(unit);
                return unit;
            case 1:
                task.invokeSuspend(unit);
                return unit;
            case 2:
                task.invokeSuspend(unit);
                return unit;
            case 3:
                task.invokeSuspend(unit);
                return unit;
            case 4:
                task.invokeSuspend(unit);
                return unit;
            case 5:
                task.invokeSuspend(unit);
                return unit;
            case 6:
                task.invokeSuspend(unit);
                return unit;
            case 7:
                task.invokeSuspend(unit);
                return unit;
            case 8:
                task.invokeSuspend(unit);
                return unit;
            case 9:
                task.invokeSuspend(unit);
                return unit;
            default:
                task.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each body runs straight through without suspending; the incoming result is only checked for
     * failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object source = this.source;
        Object target = this.target;
        switch (variant) {
            case 4:
                // throwOnFailure rethrows a failure carried by result, so no sticker is added in
                // that case.
                ResultKt.throwOnFailure(result);
                TextStickerActivity textStickerActivity = (TextStickerActivity) source;
                // Wraps the drawable in a DrawableSticker and adds it to the sticker view reached
                // through the activity's binding.
                textStickerActivity.getBinding().stickerView.addSticker(new com.xiaopo.flying.sticker.DrawableSticker((BitmapDrawable) target));
                // Cancels the stored scope with a null cause once the sticker is placed.
                CoroutineScopeKt.cancel((CoroutineScope) this.receiver, null);
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                // Loads the item's url as a bitmap into the preview card's image view; a holder
                // that is not a PreviewCardViewHolder throws ClassCastException here.
                Glide.with(((ActivityAdapter) this.receiver).activity.getApplicationContext()).asBitmap().load(((ImageItem) source).url).into(((PreviewCardViewHolder) ((ViewHolder) target)).binding.imageView);
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                // This BitmapDrawable constructor takes no Resources, unlike the one in variant 7.
                BitmapDrawable bitmapDrawable = new BitmapDrawable((Bitmap) this.source);
                ((StickerView) ((LanguageAdapter) target).container).addSticker(new com.xiaopo.flying.sticker.DrawableSticker(bitmapDrawable));
                CoroutineScopeKt.cancel((CoroutineScope) this.receiver, null);
                return unit;
            case 7:
                StyleAdapter cardAdapter = (StyleAdapter) target;
                // The adapter's owner is read as a Bitmap before the failure check; if it is null,
                // only the image load below runs.
                Bitmap bitmap = (Bitmap) cardAdapter.owner;
                ResultKt.throwOnFailure(result);
                // Loads the background uri, center-cropped, into the image view found by id inside
                // the holder's item view.
                Glide.with(cardAdapter.context).load(Uri.parse(((BackgroundItem) this.receiver).uri)).centerCrop().into((ImageView) ((ViewHolder) source).itemView.findViewById(2131362200));
                if (bitmap != null) {
                    // A RuntimeException from building the drawable or setting the background is
                    // printed and does not stop the body, which still returns Unit.
                    try {
                        // A recycled bitmap cannot be drawn, so the background is left unchanged.
                        if (!bitmap.isRecycled()) {
                            BitmapDrawable bitmapDrawable2 = new BitmapDrawable(cardAdapter.context.getResources(), bitmap);
                            ((RelativeLayout) ((ViewHolder) source).itemView.findViewById(2131361924)).setBackground(bitmapDrawable2);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            default:
                // Reached for any variant outside 4 to 7.
                throw new IllegalStateException("unknown variant " + variant);
        }
    }

    /**
     * Used for variants whose bodies read receiver (5 and 7); arity 2 matches the two parameters
     * of Function2.
     */
    public ImageTaskCoroutine(Object receiver, Object source, Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.source = source;
        this.target = target;
    }

    /**
     * Leaves receiver null until create assigns the scope.
     */
    public ImageTaskCoroutine(Object source, Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.target = target;
    }
}
