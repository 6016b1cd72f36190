/*
 * Implements a coroutine suspend lambda whose body depends on kind. invoke calls create, which
 * builds a fresh instance around the new continuation, and then runs invokeSuspend on it.
 * invokeSuspend has no suspension points, so each body runs straight through after
 * ResultKt.throwOnFailure. Kinds 0–5 are image loads or writes, and invoke returns Unit for them.
 * Kinds 6 and 7 take the receiver as target and return the body's own result. Every throwable
 * leaves through rethrow unchanged.
 */
package app.listeners;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.EJ;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.vw;
import app.adapters.ImageViewHolder;
import app.adapters.TemplateCardViewHolder;
import app.adapters.ThumbCardViewHolder;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import checks.ArgChecks;
import prefs.AppContextHolder;
import kotlin.coroutines.Continuation;
import app.coroutineimpl.ContinuationImpl;
import app.functions.BinaryOperator;
import app.items.DrawableItem;
import app.models.BackgroundItem;
import app.models.TemplateItem;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlinx.coroutines.CoroutineScope;
import app.state.State;
import app.state.TerminalState;
import app.state.TransientState;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.TempletePreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Suspend lambda whose body is selected by {@code kind}:
 *   0 = load the saved file into the creation preview image
 *   1 = load the template uri into the template preview image
 *   2 = write the PDF document to a file
 *   3 = set a drawable on an image holder
 *   4 = load a background item uri into a thumb card holder
 *   5 = load a template item uri into a template card holder
 *   6 = put query data into the ad quality map
 *   7 = compare two states
 */
public final class SuspendLambdaTask extends ContinuationImpl implements BinaryOperator {

    public final int kind;
    /**
     * Not final because kinds 6 and 7 assign the receiver here after construction; the other kinds
     * keep the value captured at construction.
     */
    public Object target;
    public final Object argument;

    public SuspendLambdaTask(Object target, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used only by kinds 6 and 7, and leaves target null until create assigns the receiver.
     */
    public SuspendLambdaTask(Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        switch (kind) {
            case 0:
                return new SuspendLambdaTask((MyCreationPreviewActivity) target, (File) argument, continuation, 0);
            case 1:
                return new SuspendLambdaTask((TempletePreviewActivity) target, (String) argument, continuation, 1);
            case 2:
                return new SuspendLambdaTask((android.graphics.pdf.PdfDocument) target, (File) argument, continuation, 2);
            case 3:
                return new SuspendLambdaTask((ViewHolder) target, (DrawableItem) argument, continuation, 3);
            case 4:
                return new SuspendLambdaTask((BackgroundItem) target, (ViewHolder) argument, continuation, 4);
            case 5:
                return new SuspendLambdaTask((TemplateItem) target, (ViewHolder) argument, continuation, 5);
            case 6:
                SuspendLambdaTask lambdaTask6 = new SuspendLambdaTask((sw) argument, continuation, 6);
                lambdaTask6.target = receiver;
                return lambdaTask6;
            default: // case 7
                SuspendLambdaTask lambdaTask7 = new SuspendLambdaTask((State) argument, continuation, 7);
                lambdaTask7.target = receiver;
                return lambdaTask7;
        }
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (kind) {
            case 0: {
                SuspendLambdaTask instance = (SuspendLambdaTask) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendLambdaTask instance = (SuspendLambdaTask) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendLambdaTask instance = (SuspendLambdaTask) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendLambdaTask instance = (SuspendLambdaTask) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SuspendLambdaTask instance = (SuspendLambdaTask) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SuspendLambdaTask instance = (SuspendLambdaTask) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 6:
                return ((SuspendLambdaTask) create((vw) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambdaTask) create((State) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            int k = kind;
            Unit unit = Unit.INSTANCE;
            Object arg = argument;
            switch (k) {
                case 0: {
                    // Rethrows if the incoming result is a failure; Unit passes straight through.
                    ResultKt.throwOnFailure(result);
                    MyCreationPreviewActivity activity = (MyCreationPreviewActivity) target;
                    // Glide loads asynchronously, so this returns before the bitmap reaches
                    // previewImage.
                    Glide.with(activity)
                            .asBitmap()
                            .load((File) arg)
                            .into((ImageView) activity.getBinding().previewImage);
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    TempletePreviewActivity activity = (TempletePreviewActivity) target;
                    RequestManager requestBuilder = Glide.with(activity);
                    String path = (String) arg;
                    // A null path yields a null uri, which is still handed to Glide's load.
                    Uri uri = path != null ? Uri.parse(path) : null;
                    requestBuilder.load(uri).into((ImageView) activity.getBinding().previewImage);
                    return unit;
                }
                // Writes the whole document to the file, which is closed whether or not the write
                // works. A FileNotFoundException or IOException reaches the catch below and is
                // rethrown as is.
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // The try-with-resources closes the stream whether or not writeTo succeeds. A
                    // FileNotFoundException from opening or an IOException from writing goes to
                    // rethrow as is.
                    try (FileOutputStream out = new FileOutputStream((File) arg)) {
                        ((PdfDocument) target).writeTo(out);
                    }
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // The holder must be an ImageViewHolder; any other ViewHolder type fails the
                    // cast below.
                    ViewHolder holder = (ViewHolder) target;
                    ((ImageView) ((ImageViewHolder) holder).binding.imageView)
                            .setImageDrawable(((DrawableItem) arg).drawable);
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // Uses the application context from the lazy holder rather than a view's
                    // context, so the request is tied to the application, not to the holder's
                    // screen.
                    Glide.with((Context) ((Lazy) AppContextHolder.context).getValue())
                            .load(Uri.parse(((BackgroundItem) target).uri))
                            .into(((ThumbCardViewHolder) ((ViewHolder) arg)).binding.imageView);
                    return unit;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    Glide.with((Context) ((Lazy) AppContextHolder.context).getValue())
                            .load(Uri.parse(((TemplateItem) target).uri))
                            .into(((TemplateCardViewHolder) ((ViewHolder) arg)).binding.imageView);
                    return unit;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // Both the receiver and the result of s() must be of type vw, and that result
                    // must also be a tw; otherwise a cast throws.
                    EJ adManagerAdapterProvider = (tw) ((vw) target).s();
                    // The map from B() is wrapped in an unmodifiable view only to pass it to the
                    // null check; the entry is written later through E().
                    ArgChecks.checkNotNullValue("getQueryIdToAdQualityDataMapMap(...)",
                            Collections.unmodifiableMap(((vw) adManagerAdapterProvider.x).B()));
                    sw adManagerAdapter = (sw) arg;
                    String gwsQueryId = adManagerAdapter.D();
                    ArgChecks.checkNotNullValue("getGwsQueryId(...)", gwsQueryId);
                    adManagerAdapterProvider.b();
                    ((vw) adManagerAdapterProvider.x).E().put(gwsQueryId, adManagerAdapter);
                    return (vw) adManagerAdapterProvider.d();
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    State first = (State) target;
                    State second = (State) arg;
                    // Returns true only when both refer to the same instance and that instance is
                    // neither a TransientState nor a TerminalState. For example, comparing a
                    // TerminalState with itself gives false.
                    return !(second instanceof TransientState) && !(second instanceof TerminalState) && first == second;
                }
            }
        } catch (Throwable th) {
            // Any throwable, including the checked IOException from kind 2, propagates unchanged
            // instead of being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
