package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapters.ActivityAdapter;
import app.adapters.CardAdapter;
import app.adapters.LanguageAdapter;
import app.adapters.MiniCardViewHolder;
import app.adapters.PreviewCardViewHolder;
import app.common.AppContext;
import app.consent.ConsentInformationHolder;
import app.gallery.ImageAdapter;
import app.gallery.PhotoViewHolder;
import app.gallery.ThumbViewHolder;
import app.models.BackgroundItem;
import app.models.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.quarotra.cardmaker.invitemaker.R;
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.MainUnSplashActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.quarotra.unsplashapp_kotlin.UnSplashModel.Urls;
import com.quarotra.unsplashapp_kotlin.Unsplash_MainModel;
import com.xiaopo.flying.sticker.StickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of eleven coroutine bodies, chosen by variant. The same three fields hold different
 * objects per variant, so create and invokeSuspend must cast them in matching roles.
 */
public final class ImageTaskCoroutine extends B6.i implements I6.n_2 {

    // Selects which of the merged coroutine bodies runs.
    public final int variant;

    public final Object target;

    public final Object source;

    public Object receiver;

    public ImageTaskCoroutine(ListenerRegistry registry, Subject subject, Change change, z6.c_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.receiver = registry;
        this.target = subject;
        this.source = change;
    }

    @Override
    public final z6.c_2 create(Object scope, z6.c_2 continuation) {
        switch (this.variant) {
            case 0:
                // This constructor stores its second argument in source and its third in target,
                // so the fields are passed through unchanged.
                return new ImageTaskCoroutine((State) this.receiver, (ConsentInformationHolder) this.source, (Subject) this.target, continuation, 0);
            case 1:
                // The variant 1 constructor takes target before source, which is why the order is
                // swapped here.
                return new ImageTaskCoroutine((ListenerRegistry) this.receiver, (Subject) this.target, (Change) this.source, continuation);
            case 2:
                return new ImageTaskCoroutine((ImageAdapter) this.receiver, (J6.u_2) this.source, (M0.k0) this.target, continuation, 2);
            case 3:
                return new ImageTaskCoroutine((ImageAdapter) this.receiver, (J6.u_2) this.source, (M0.k0) this.target, continuation, 3);
            case 4: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((TextStickerActivity) this.source, (BitmapDrawable) this.target, continuation, 4);
                // Variants 4, 6, 9 and 10 store the scope in receiver because their bodies pass it
                // to b8.x. The others keep receiver as an input object.
                task.receiver = scope;
                return task;
            }
            case 5:
                return new ImageTaskCoroutine((ActivityAdapter) this.receiver, (ImageItem) this.source, (M0.k0) this.target, continuation, 5);
            case 6: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((Bitmap) this.source, (LanguageAdapter) this.target, continuation, 6);
                task.receiver = scope;
                return task;
            }
            case 7:
                return new ImageTaskCoroutine((BackgroundItem) this.receiver, (M0.k0) this.source, (CardAdapter) this.target, continuation, 7);
            case 8:
                return new ImageTaskCoroutine((ImageAdapter) this.receiver, (BackgroundItem) this.source, (M0.k0) this.target, continuation, 8);
            case 9: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((q2.b_2) this.source, (q2.a_2) this.target, continuation, 9);
                task.receiver = scope;
                return task;
            }
            default: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((q2.d_2) this.source, (q2.c_2) this.target, continuation, 10);
                task.receiver = scope;
                return task;
            }
        }
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Each call builds a fresh instance with the given continuation and runs that copy, not
        // this one. The result is always unit.
        ImageTaskCoroutine task = (ImageTaskCoroutine) create((b8.v) scope, (z6.c_2) continuation);
        v6.n_2 unit = v6.n_2.a;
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

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        String str = null;
        v6.n_2 unit = v6.n_2.a;
        Object source = this.source;
        Object target = this.target;
        switch (variant) {
            case 0:
                A6.a_2 suspended = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                State state = (State) this.receiver;
                // Only a resolved state reaches the holder. Any other state is ignored.
                if (state instanceof ResolvedState) {
                    ((ConsentInformationHolder) source).update((Subject) target, (ResolvedState) state);
                }
                return unit;
            case 1:
                A6.a_2 suspended2 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                ArrayList list = ((ListenerRegistry) this.receiver).listeners;
                // Cleared references are removed before iterating. The null check below is still
                // needed because a referent can be collected between the filter and get().
                w6.k_2.f0(list, ReferenceFilters.CLEARED);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object reference = it.next();
                    I6.n_2 listener = (I6.n_2) ((WeakReference) reference).get();
                    if (listener != null) {
                        listener.e((Subject) target, (Change) source);
                    }
                }
                return unit;
            case 2:
                A6.a_2 suspended3 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                // The adapter's context must be a MainUnSplashActivity here, or the cast throws
                // ClassCastException.
                RequestBuilder builder = Glide.with((MainUnSplashActivity) ((ImageAdapter) this.receiver).context).k();
                Urls urls = ((Unsplash_MainModel) ((J6.u_2) source).w).getUrls();
                // When the item has no urls, null is passed to load.
                builder.load(urls != null ? urls.getDisplayUrl() : str).into(((PhotoViewHolder) ((M0.k0) target)).binding.image);
                return unit;
            case 3:
                A6.a_2 suspended4 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                RequestManager manager = Glide.with(((ImageAdapter) this.receiver).context);
                Urls urls2 = ((Unsplash_MainModel) ((J6.u_2) source).w).getUrls();
                String url = urls2 != null ? urls2.getDisplayUrl() : str;
                ((RequestBuilder) new RequestBuilder(manager.w, manager, Drawable.class, manager.x).load(url).d(U1.k_2.b)).into(((ThumbViewHolder) ((M0.k0) target)).binding.image);
                return unit;
            case 4:
                A6.a_2 suspended5 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                TextStickerActivity textStickerActivity = (TextStickerActivity) source;
                textStickerActivity.getBinding().stickerView.a(new U5.b_2((BitmapDrawable) target));
                b8.x.c((b8.v) this.receiver, null);
                return unit;
            case 5:
                A6.a_2 suspended6 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                // Loading with the application context means this request is not bound to the
                // activity's lifecycle.
                Glide.with(((ActivityAdapter) this.receiver).activity.getApplicationContext()).k().load(((ImageItem) source).url).into(((PreviewCardViewHolder) ((M0.k0) target)).binding.image);
                return unit;
            case 6:
                A6.a_2 suspended7 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                BitmapDrawable bitmapDrawable = new BitmapDrawable((Bitmap) this.source);
                ((StickerView) ((LanguageAdapter) target).owner).a(new U5.b_2(bitmapDrawable));
                b8.x.c((b8.v) this.receiver, null);
                return unit;
            case 7:
                CardAdapter cardAdapter = (CardAdapter) target;
                // The bitmap is read from the adapter before the image load starts.
                Bitmap bitmap = (Bitmap) cardAdapter.background;
                A6.a_2 suspended8 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                Glide.with((Context) ((v6.e_2) AppContext.lazyContext).getValue()).load(Uri.parse(((BackgroundItem) this.receiver).uri)).x().into((ImageView) ((M0.k0) source).a.findViewById(R.id.cardImageView));
                // A recycled bitmap is skipped. Any RuntimeException while setting the background
                // is only logged, so the card image load above still stands.
                if (bitmap != null) {
                    try {
                        if (!bitmap.isRecycled()) {
                            BitmapDrawable bitmapDrawable2 = new BitmapDrawable(cardAdapter.context.getResources(), bitmap);
                            ((RelativeLayout) ((M0.k0) source).a.findViewById(R.id.relativeLayout)).setBackground(bitmapDrawable2);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 8:
                A6.a_2 suspended9 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                Glide.with(((ImageAdapter) this.receiver).context).load(Uri.parse(((BackgroundItem) source).uri)).x().into(((MiniCardViewHolder) ((M0.k0) target)).binding.image);
                return unit;
            case 9:
                q2.a_2 cropResult = (q2.a_2) target;
                A6.a_2 suspended10 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                // The crop result is delivered only when this check passes and the view is still
                // reachable. Otherwise execution falls through and the bitmap is recycled.
                if (b8.x.k((b8.v) this.receiver)) {
                    CropImageView cropImageView = (CropImageView) ((q2.b_2) source).x_2.get();
                    if (cropImageView != null) {
                        cropImageView.k0 = null;
                        cropImageView.j();
                        q2.p_2 completeListener = cropImageView.a0;
                        if (completeListener != null) {
                            // The crop points, rects and rotation come from the view's current
                            // state, not from the result.
                            completeListener.a(cropImageView, new M0.a0_2(cropImageView.b0, cropResult.b, cropResult.c, cropImageView.getCropPoints(), cropImageView.getCropRect(), cropImageView.getWholeImageRect(), cropImageView.getRotatedDegrees(), cropResult.d));
                            return unit;
                        }
                        return unit;
                    }
                }
                // Reached only when the check failed or the view was collected. Nothing else holds
                // this bitmap, so it is recycled here.
                Bitmap bitmap2 = cropResult.a;
                if (bitmap2 != null) {
                    bitmap2.recycle();
                }
                return unit;
            default:
                q2.c_2 loadResult = (q2.c_2) target;
                A6.a_2 suspended11 = A6.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.d_2.Y(result);
                if (b8.x.k((b8.v) this.receiver)) {
                    CropImageView cropImageView2 = (CropImageView) ((q2.d_2) source).A.get();
                    if (cropImageView2 != null) {
                        J6.k_2.e("result", loadResult);
                        cropImageView2.j0 = null;
                        cropImageView2.j();
                        Exception exc = loadResult.g;
                        // The view adopts the loaded image only on success. The listener below is
                        // notified in both cases.
                        if (exc == null) {
                            cropImageView2.F = loadResult.d;
                            cropImageView2.H = loadResult.e;
                            cropImageView2.I = loadResult.f;
                            cropImageView2.h(loadResult.b, 0, loadResult.a, loadResult.c, cropImageView2.F);
                        }
                        q2.t_2 uriListener = cropImageView2.W;
                        if (uriListener != null) {
                            Uri uri = loadResult.a;
                            // The uri listener must be a CropImageActivity, or this cast throws.
                            CropImageActivity cropImageActivity = (CropImageActivity) uriListener;
                            J6.k_2.e("uri", uri);
                            if (exc == null) {
                                // The options field is read again before each use, so each read
                                // has its own null check.
                                q2.l_2 options = cropImageActivity.x;
                                if (options == null) {
                                    J6.k_2.k("cropImageOptions");
                                    throw null;
                                }
                                Rect rect = options.s0;
                                if (rect != null) {
                                    CropImageView activityView = cropImageActivity.y;
                                    if (activityView != null) {
                                        activityView.setCropRect(rect);
                                    }
                                }
                                q2.l_2 options2 = cropImageActivity.x;
                                if (options2 == null) {
                                    J6.k_2.k("cropImageOptions");
                                    throw null;
                                }
                                int degrees = options2.t0;
                                // Only a positive rotation is applied. Zero or a negative value
                                // leaves the view's rotation as it is.
                                if (degrees > 0) {
                                    CropImageView activityView2 = cropImageActivity.y;
                                    if (activityView2 != null) {
                                        activityView2.setRotatedDegrees(degrees);
                                    }
                                }
                                q2.l_2 options3 = cropImageActivity.x;
                                if (options3 == null) {
                                    J6.k_2.k("cropImageOptions");
                                    throw null;
                                }
                                // When this option is set, h() runs straight after the image has
                                // loaded.
                                if (options3.C0) {
                                    cropImageActivity.h();
                                }
                            } else {
                                cropImageActivity.i(null, exc, 1);
                            }
                        }
                        return unit;
                    }
                }
                // Reached only when the check failed or the view was collected. The decoded bitmap
                // is recycled because no view will show it.
                Bitmap bitmap3 = loadResult.b;
                if (bitmap3 != null) {
                    bitmap3.recycle();
                }
                return unit;
        }
    }

    /**
     * Constructor for variants that need three inputs.
     */
    public ImageTaskCoroutine(Object receiver, Object source, Object target, z6.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.source = source;
        this.target = target;
    }

    /**
     * Leaves receiver null. create sets it to the scope right after construction.
     */
    public ImageTaskCoroutine(Object source, Object target, z6.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.target = target;
    }
}
