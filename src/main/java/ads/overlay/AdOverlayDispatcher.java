/*
 * Bundles unrelated callbacks behind one class, where the int kind chosen at construction changes
 * what create() builds and what toString() returns. The static helpers stand alone: one chooses a
 * type projection for an erased type parameter, and the other either starts an activity that
 * carries an AdOverlayInfoParcel or, in one ad case, fires click callbacks and hands off to the
 * consent launcher. The instance methods adapt a ByteBuffer as a media data source, route reactive
 * errors that have no handler, pick between a local and a remote module version, and apply sticker
 * touch gestures. Apart from kind and the two static holders, the instance methods share no state.
 */
package ads.overlay;

import errors.UnmatchedCaseException;

import modules.ModuleSelection;

import services.ServiceRegistry;

import erasure.ProductParamsBuilder;

import adcore.AdOverlayListener;
import adcore.AdsSettings;

import types.KotlinType;
import types.ProjectedType;
import types.ProjectionFactory;
import types.TypeProjection;

import launcher.ActivityLauncher;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener;

import descriptors.TypeParameterInfo;

import exceptions.UnhandledErrorException;

import reactive.ReactiveAction;
import reactive.ReactiveConsumer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import media.ByteBufferSource;
import media.DataSourceBinder;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Sk;
import com.google.android.gms.internal.ads.W8;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.sn;
import com.xiaopo.flying.sticker.StickerView;

import actions.ActionFactory;
import actions.ActionNode;
import actions.SimpleAction;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import plugins.MeasureUtils;

import checks.ArgChecks;
import attributes.TypeAttributes;
import enums.EnumSupport;
import builtins.BuiltInsProvider;
import adinfo.LaunchConfig;
import consent.ConsentCallback;
import digest.DigestWrapper;
import hooks.Hook;
import factory.ObjectFactory;
import pool.PoolFactory;
import loader.VersionPolicy;
import loader.VersionSource;
import common.ContentBinding;

public class AdOverlayDispatcher implements BundleCallback, Hook, StickerIconEvent, ObjectFactory, DataSourceBinder, ReactiveAction, ReactiveConsumer, PoolFactory, ActionFactory, VersionPolicy {

    /**
     * Read by create() and toString(): 12 makes create() build a SHA-256 digest wrapper, and 16
     * makes toString() return "EmptyAction".
     */
    public final int kind;

    public static AdOverlayDispatcher firstInstance;
    public static AdOverlayDispatcher secondInstance;

    public AdOverlayDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The result depends on the attribute mode, then on the parameter's variance, then on whether
     * the erased bound's constructor has parameters. Mode ordinal 2 returns kind 1 with the erased
     * bound at once, and ordinals other than 0, 1 or 2 throw UnmatchedCaseException.
     */
    public static TypeProjection resolveTypeProjection(TypeParameterInfo typeParameter, TypeAttributes typeAttr, ProductParamsBuilder typeParameterUpperBoundEraser, KotlinType erasedUpperBound) {
        ArgChecks.checkParameter("typeAttr", typeAttr);
        ArgChecks.checkParameter("typeParameterUpperBoundEraser", typeParameterUpperBoundEraser);
        // The mode is filled in before its ordinal is read, so an attribute without a mode takes
        // the mode 1 path.
        if (!typeAttr.hasMode) {
            typeAttr = typeAttr.withMode(1);
        }
        int ordinal = EnumSupport.ordinal(typeAttr.mode);
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new UnmatchedCaseException((byte) 0, 18);
            }
            return new ProjectedType(1, erasedUpperBound);
        }
        boolean useDefaultBound = false;
        int variance = typeParameter.getVariance();
        // For example, variance 2 sets useDefaultBound and returns kind 1 over the built-ins
        // default bound. Variances 1 and 3 fall through to the bound check. Any other variance
        // throws before a projection is made.
        if (variance != 1) {
            if (variance != 2) {
                if (variance != 3) {
                    throw null;
                }
            } else {
                useDefaultBound = true;
            }
        }
        if (useDefaultBound) {
            return new ProjectedType(1, BuiltInsProvider.forDescriptor(typeParameter).defaultBound());
        }
        List parameters = erasedUpperBound.getConstructor().getParameters();
        ArgChecks.checkExpression("erasedUpperBound.constructor.parameters", parameters);
        // A bound whose constructor has at least one parameter gives kind 3 over that bound. With
        // no parameters, the factory builds the projection from the attributes instead.
        if (!((Collection) parameters).isEmpty()) {
            return new ProjectedType(3, erasedUpperBound);
        }
        return ProjectionFactory.fromAttributes(typeParameter, typeAttr);
    }

    /**
     * When field G is not 4, or y is set, the overlay info is parcelled into an intent for
     * AdActivity and started. Otherwise no activity starts here: listener x gets a click, Q gets
     * W(), and launch config w goes to the consent launcher. For example, with G 4, y null,
     * w.preferActivity true and an Activity from z.g(), that Activity is used in place of the
     * given context.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfo, boolean shouldCallOnOverlayOpened, sn overlayExtractionInfo) {
        if (adOverlayInfo.G != 4 || adOverlayInfo.y != null) {
            Intent launchIntent = new Intent();
            launchIntent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            launchIntent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.I.z);
            launchIntent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
            Bundle dataBundle = new Bundle(1);
            // The parcel is nested in its own Bundle under the same key that holds the Bundle as
            // an extra, so the receiver has to unwrap both levels with this exact key string.
            dataBundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo);
            launchIntent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", dataBundle);
            // Only a context that is not an Activity gets the extra flag added to the intent.
            if (!(context instanceof Activity)) {
                launchIntent.addFlags(268435456);
            }
            W8 launchFlag = a9.Td;
            // The Td flag read from the current settings picks the launcher call: true uses
            // startTracked, which also gets overlayExtractionInfo and M, and false uses the plain
            // start.
            if (((Boolean) AdsSettings.current.flags.read(launchFlag)).booleanValue()) {
                ActivityLauncher c1 = ServiceRegistry.instance.launcher;
                ActivityLauncher.startTracked(context, launchIntent, overlayExtractionInfo, adOverlayInfo.M);
            } else {
                ActivityLauncher c2 = ServiceRegistry.instance.launcher;
                ActivityLauncher.start(context, launchIntent);
            }
        } else {
            AdOverlayListener adOverlayListener = adOverlayInfo.x;
            if (adOverlayListener != null) {
                adOverlayListener.onAdClicked();
            }
            Sk sk = adOverlayInfo.Q;
            if (sk != null) {
                sk.W();
            }
            Activity maybeOpenFromContext = adOverlayInfo.z.g();
            LaunchConfig launchConfig = adOverlayInfo.w;
            // The context passed to the config's launch is the Activity only when a config exists,
            // it prefers an Activity and one was found; in every other case it is the caller's
            // context.
            Context launchContext = launchConfig != null && launchConfig.preferActivity && maybeOpenFromContext != null ? maybeOpenFromContext : context;
            ConsentCallback a1 = ServiceRegistry.instance.consent;
            // With no launch config, both the config and its extra go in as null.
            ConsentCallback.launch(launchContext, launchConfig, adOverlayInfo.E, launchConfig != null ? launchConfig.extra : null, overlayExtractionInfo, adOverlayInfo.M);
        }
    }

    /**
     * The bundle is not read. The only effect is a debug message, written when the Crashlytics tag
     * is loggable at that level.
     */
    @Override
    public void handleBundle(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public String toString() {
        // Every kind other than 16 falls back to Object's default class-and-hash text.
        return kind != 16 ? super.toString() : "EmptyAction";
    }

    /**
     * A missing package throws NameNotFoundException. The array is the signatures field of the
     * PackageInfo that comes back.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Each call builds a new SimpleAction with code 16. The receiver's kind does not matter here.
     */
    public ActionNode call() {
        return new SimpleAction(16);
    }

    // -1 prefers the local version, 1 the remote one, 0 means neither is available.
    public ModuleSelection select(Context context, String moduleId, VersionSource loaded) {
        // The local version is read first because its value decides which remote lookup is made.
        ModuleSelection result = new ModuleSelection();
        int local = result.localVersion = loaded.getLocalVersion(context, moduleId);
        int selection = 1;
        int base = 0;
        int remote;
        // The last argument to getRemoteVersion is false when a local version exists and true when
        // there is none.
        if (local != 0) {
            remote = loaded.getRemoteVersion(context, moduleId, false);
            result.remoteVersion = remote;
        } else {
            remote = loaded.getRemoteVersion(context, moduleId, true);
            result.remoteVersion = remote;
        }
        int localVersion = result.localVersion;
        // Examples: local 0 and remote 0 give 0. Local 0 and remote 5 give base 0, which is below
        // 5, so 1. Local 7 and remote 5 give -1. Local 5 and remote 5 also give -1, so a tie goes
        // to the local version.
        if (localVersion == 0) {
            if (remote == 0) {
                selection = 0;
                result.selection = selection;
                return result;
            }
        } else {
            base = localVersion;
        }
        if (base >= remote) {
            selection = -1;
        }
        result.selection = selection;
        return result;
    }

    /**
     * Each call returns a new object. NoSuchAlgorithmException is rethrown unchecked, so callers
     * only see a RuntimeException. Any kind other than 12 gets an empty ArrayList.
     */
    public Object create() {
        switch (kind) {
            case 12:
                try {
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            default:
                ArrayList arrayList = new ArrayList();
                return arrayList;
        }
    }

    /**
     * Does nothing when run as a reactive action.
     */
    public void run() {
    }

    /**
     * The argument must be a Throwable, or the cast fails. Its text goes into the message of an
     * UnhandledErrorException passed to MeasureUtils.onError. A null argument gets a new
     * NullPointerException as the cause, so the wrapper always has one.
     */
    public void accept(Object object) {
        Throwable th = (Throwable) object;
        MeasureUtils.onError(new UnhandledErrorException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th));
    }

    /**
     * The object must be a ByteBuffer, or the cast throws ClassCastException. An IOException from
     * setDataSource reaches the caller unchanged.
     */
    public void bindExtractor(MediaExtractor mediaExtractor, Object object) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferSource((ByteBuffer) object));
    }

    /**
     * Touch-down does nothing here. onMove reads the down matrix, mid point, old distance and old
     * rotation from the view itself.
     */
    @Override
    public void onDown(StickerView stickerView, MotionEvent motionEvent) {

    }

    /**
     * Only runs when a listener is set. The listener must be a ContentBinding or the cast throws,
     * and a null current sticker fails the parameter check.
     */
    public void onUp(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.getOnStickerOperationListener() != null) {
            OnStickerOperationListener onStickerOperationListener = stickerView.getOnStickerOperationListener();
            Sticker currentSticker = stickerView.getCurrentSticker();
            ((ContentBinding) onStickerOperationListener).getClass();
            ArgChecks.checkParameter("sticker", currentSticker);
        }
    }

    /**
     * Same ByteBuffer adaptation as bindExtractor, applied to a metadata retriever, with no
     * checked exception declared.
     */
    public void bindRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        mediaMetadataRetriever.setDataSource(new ByteBufferSource((ByteBuffer) object));
    }

    /**
     * Does nothing with the activity.
     */
    public void handle(FragmentActivity yVar) {
    }

    /**
     * Each move rebuilds the matrix from the down matrix instead of compounding on the previous
     * frame. It scales by c/old distance, then rotates by e minus the old rotation, both about the
     * mid point. For example, c of 200 with an old distance of 100 doubles the size.
     */
    public void onMove(StickerView stickerView, MotionEvent motionEvent) {
        Sticker sticker = stickerView.getCurrentSticker();
        float f = stickerView.getOldDistance();
        Matrix matrix = stickerView.getMoveMatrix();
        // Without a current sticker the move is ignored.
        if (sticker != null) {
            float c = StickerView.calculateDistance(stickerView.getMidPoint().x, stickerView.getMidPoint().y, motionEvent.getX(), motionEvent.getY());
            // e is the change in angle since touch-down, and postRotate uses it as degrees. For
            // example, a pointer at 30 with an old rotation of 10 rotates the sticker by 20.
            float e = StickerView.calculateRotation(stickerView.getMidPoint().x, stickerView.getMidPoint().y, motionEvent.getX(), motionEvent.getY()) - stickerView.getOldRotation();
            matrix.set(stickerView.getDownMatrix());
            // This is float division, so an old distance of 0 gives an infinite or NaN factor
            // instead of throwing.
            float f2 = c / f;
            PointF f3 = stickerView.getMidPoint();
            float f4 = f3.x;
            float f5 = f3.y;
            matrix.postScale(f2, f2, f4, f5);
            matrix.postRotate(e, stickerView.getMidPoint().x, stickerView.getMidPoint().y);
            // This reads the current sticker again rather than using the local taken on entry.
            stickerView.getCurrentSticker().setMatrix(matrix);
        }
    }
}
