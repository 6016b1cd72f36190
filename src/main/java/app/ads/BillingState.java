/*
 * Other classes read these static flags as well, so they act as ad state for the whole app. An
 * instance registers for activity lifecycle callbacks, remembers each started activity, and asks
 * for an app-open ad unless that screen's simple class name is on the excluded list.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.internal.ads.v7_2;
import java.util.List;

/**
 * The app-open ad manager and the ad flags that every screen shares. It follows the activity on
 * screen and loads an app-open ad for it (except on the screens listed as excluded); a loaded ad
 * is shown by AppOpenLoadCallback unless ads are off or another ad is showing.
 */
public final class BillingState implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd;
    public static boolean interstitialShown;
    public static boolean adsDisabled;
    public static boolean adInProgress;
    public static boolean premium;
    public static int accentColor;

    public final List<String> excludedScreens;
    public String adUnitId;
    public Activity currentActivity;
    public v7_2 appOpenAd;
    public boolean isLoadingAd;

    public BillingState(Object application, String adUnitId, List<String> excludedScreens) {
        this.adUnitId = adUnitId;
        this.excludedScreens = excludedScreens;
        // Any other object leaves the instance unregistered, so only refresh sets currentActivity.
        if (application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(this);
        }
    }

    /** Keeps the screen and ad unit that the next app-open ad is for. */
    public void refresh(Activity activity, String adUnitId) {
        this.currentActivity = activity;
        this.adUnitId = adUnitId;
    }

    /** Asks for an app-open ad; the Mobile Ads stand-in answers "no fill" at once. */
    private void loadAd() {
        // A request already running or an app-open ad already held blocks another request, so
        // starting several screens does not stack loads.
        if (adsDisabled || premium || isLoadingAd || appOpenAd != null || adUnitId == null) {
            return;
        }
        isLoadingAd = true;
        new AppOpenLoadCallback(this).b(H2.k_2.noFill());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, a started activity neither becomes currentActivity nor triggers
        // a load.
        if (isShowingAd) {
            return;
        }
        currentActivity = activity;
        // Matched by getSimpleName(), so a listed name covers a class of that name in any package.
        // A null list excludes nothing.
        if (excludedScreens == null || !excludedScreens.contains(activity.getClass().getSimpleName())) {
            loadAd();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed activity is still the current one, so a newer screen
        // started before the old one's teardown is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
