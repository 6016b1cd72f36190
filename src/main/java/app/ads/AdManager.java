/*
 * Keeps all interstitial state in static fields that every screen shares. loadAd resets the show
 * counter and starts a load. Each show call either counts down toward the next due ad and runs its
 * continuation at once, or, when an ad is loaded and due, shows the loading view and hands the
 * continuation to a TaskRunnable one second later. The other show overloads only adapt the
 * continuation type and argument order to that one path.
 */
package app.ads;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestWrapper;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import app.fullscreen.FullScreenAd;
import com.google.android.gms.internal.ads.yb;
import interstitial.InterstitialLoader;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

/**
 * The app's interstitial manager. Each show call takes what runs next: with an interstitial ready it
 * is shown first (TaskRunnable kind 7) and the next step runs when it ends; with none ready the next
 * step runs at once. Loads go through interstitial.InterstitialLoader and their results land here
 * through InterstitialLoadCallback.
 */
public class AdManager {
    private static final String TAG = "AdmobInterstitialAd_";

    public static AdManager instance;

    public static S2.a_2 interstitialAd;
    public static FullScreenAd fullScreenAd;
    public static yb mediatedAd;
    public static yb splashInterstitialAd;

    public static String adUnitId;
    public static boolean isLoading;
    public static boolean isEnabled;
    public static boolean premium;
    public static int accentColor;
    /** Shows left before the next one is due; counterStart and counterGap come from remote config. */
    public static int showCounter;
    public static int counterStart;
    public static int counterGap;
    public static int counterReset;

    /** Loads an interstitial for later unless premium, disabled, or a load or ad is already there. */
    public static void loadAd(Activity activity, String unitId) {
        adUnitId = unitId;
        // Each new load restarts the countdown. With counterStart 3, the first show moves the
        // counter to 2, the second moves it to 1, and the third is the first show that can carry
        // an ad.
        showCounter = counterStart;
        counterReset = counterGap;
        loadInterstitial(activity, unitId);
    }

    public static void loadInterstitial(Activity activity, String unitId) {
        // A load already running or an interstitial already held blocks another request, so at
        // most one load runs and one ad waits at a time.
        if (premium || BillingState.premium || !isEnabled || isLoading || interstitialAd != null || unitId == null) {
            return;
        }
        isLoading = true;
        InterstitialLoader.load(activity, unitId, new AdRequestWrapper(new AdRequestBuilder(2)), new InterstitialLoadCallback());
    }

    /** Readies the loaded interstitial for showing over the given loading view. */
    public static void prepare(Activity activity, View loadingView) {
        // Keeps the loaded ad under its concrete type. An ad of neither type leaves both fields as
        // they were.
        if (interstitialAd instanceof FullScreenAd) {
            fullScreenAd = (FullScreenAd) interstitialAd;
        } else if (interstitialAd instanceof yb) {
            mediatedAd = (yb) interstitialAd;
        }
    }

    /** True when an interstitial is loaded and due at this show. */
    private static boolean adDue() {
        if (premium || BillingState.premium || !isEnabled || interstitialAd == null || BillingState.isShowingAd) {
            return false;
        }
        // An ad is due once the counter has run down to 1 or less. The flag checks come first, so
        // a premium user is never due, whatever the counter says.
        return showCounter <= 1;
    }

    private static void countShow() {
        // The counter stops at 1 rather than 0. Once it reaches 1, every later show is due, and it
        // stays at 1 while no ad is loaded.
        if (showCounter > 1) {
            showCounter--;
        }
    }

    /** Shows a due interstitial over the loading view, then runs next; else runs next at once. */
    public static void show(Activity activity, String placement, View loadingView, Function0<?> next) {
        if (!adDue()) {
            countShow();
            next.invoke();
            return;
        }
        // Set before the delay, so other ad code sees a show under way during the one-second wait.
        BillingState.adInProgress = true;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                new app.listeners.TaskRunnable(activity, loadingView, () -> next.invoke()), 1000L);
    }

    public static void show(Function0<?> next, Activity activity) {
        show(activity, null, null, next);
    }

    public static void showAd(Activity activity, String placement, View loadingView, Callable<?> next) {
        show(activity, placement, loadingView, () -> callNext(next));
    }

    public static void showInterstitial(Activity activity, String placement, View loadingView, Callable<?> next) {
        showAd(activity, placement, loadingView, next);
    }

    /** The same show, for callers that reach it through the shared instance. */
    public void showInterstitial(Activity activity, String placement, View loadingView, Object next) {
        // next must be a Callable; any other type fails the cast.
        showAd(activity, placement, loadingView, (Callable<?>) next);
    }

    public static void showInterstitial(Activity activity, Function0<?> next) {
        show(activity, null, null, next);
    }

    /** Runs next without an ad. */
    public static void showImmediately(Function0<?> next, Activity activity) {
        next.invoke();
    }

    public static void showAdThen(Function0<?> next, Activity activity) {
        show(next, activity);
    }

    public static void runWithAd(Function0<?> next, Activity activity) {
        show(next, activity);
    }

    public static void showInterstitialAd(Function0<?> next, Context context) {
        // A context that is not an Activity passes a null activity on.
        show(context instanceof Activity ? (Activity) context : null, null, null, next);
    }

    /** Takes a Runnable or a function as what runs next. */
    public static void runAfterAd(Object next, Activity activity) {
        show(activity, null, null, () -> {
            // A Runnable's result is taken as null. An object that is neither a Runnable nor a
            // Function0 fails the cast when the continuation runs.
            if (next instanceof Runnable) {
                ((Runnable) next).run();
                return null;
            }
            return ((Function0<?>) next).invoke();
        });
    }

    private static Object callNext(Callable<?> next) {
        // A failing continuation is logged and yields null, so its exception never reaches the ad
        // flow that called it.
        try {
            return next.call();
        } catch (Exception e) {
            Log.e(TAG, "after the ad", e);
            return null;
        }
    }
}
