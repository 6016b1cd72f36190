/*
 * Reacts to onboarding page changes; only onPageSelected does work. It always updates the dots
 * first. Page 1 and page 2 then log their events when logging is enabled, and page 1 may also
 * request notification permission. Every page then reads the remote help model's hide flag and,
 * for non-subscribers, shows or hides the native ad card depending on
 * ApplicationControler.isReady. Failures in the ad-card step are swallowed, leaving the card's
 * visibility as it was.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;

import com.admobads.data.RemoteModel;
import com.google.android.material.card.MaterialCardView;
import checks.ArgChecks;
import androidx.core.content.ContextCompat;
import prefs.AppContextHolder;
import androidx.viewpager.widget.ViewPager;
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;
import com.quarotra.cardmaker.invitemaker.remote_config.RemoteDataModel;
import com.quarotra.cardmaker.invitemaker.activity.AppHelpers;

/**
 * Updates the onboarding dots, logs page events and toggles the native ad card
 * when a page is selected.
 */
public final class OnBoardingPageChangeListener implements ViewPager.OnPageChangeListener {

    public final OnBoardingScreenActivity activity;

    public OnBoardingPageChangeListener(OnBoardingScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position);
        // Starts as null, so a missing remote config or help model leaves it null. At the latest,
        // the unboxing in !hide then throws NullPointerException, which the empty catch swallows.
        Boolean hide = null;

        switch (position) {
            case 1:
                if (AppContextHolder.get().shouldLogEvents()) {
                    AppHelpers.logEvent(activity, "OB2_onCreate");
                }
                try {
                    RemoteDataModel remoteDataModel = ApplicationControler.remoteConfig;
                    if (remoteDataModel != null) {
                        RemoteModel model = remoteDataModel.getHelp();
                        if (model != null) {
                            hide = model.getHide();
                        }
                    }
                    ArgChecks.checkNotNull(hide);
                    // Visibility changes only when the remote flag is false and the user is not
                    // subscribed; otherwise the card keeps its current state.
                    if (!hide && !AppContextHolder.get().isSubscribed()) {
                        // 0 is View.VISIBLE and 8 is View.GONE. Page 1 shows the card while
                        // isReady is false, whereas pages 2 and the default do the opposite.
                        if (!ApplicationControler.isReady) {
                            ((MaterialCardView) activity.getBinding().nativeAdCard).setVisibility(0);
                        } else {
                            ((MaterialCardView) activity.getBinding().nativeAdCard).setVisibility(8);
                        }
                    }
                } catch (Exception e1) { }
                // Only page 1 asks for notification permission, and only on API 33 and newer while
                // it is not granted. The launcher's result goes to whatever callback the activity
                // registered.
                if (Build.VERSION.SDK_INT >= 33
                        && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
                        != PackageManager.PERMISSION_GRANTED
                        && Build.VERSION.SDK_INT >= 33
                        && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
                        != PackageManager.PERMISSION_GRANTED) {
                    activity.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;

            case 2:
                if (AppContextHolder.get().shouldLogEvents()) {
                    AppHelpers.logEvent(activity, "OB3_onCreate");
                }
                try {
                    RemoteDataModel remoteDataModel = ApplicationControler.remoteConfig;
                    if (remoteDataModel != null) {
                        RemoteModel model = remoteDataModel.getHelp();
                        if (model != null) {
                            hide = model.getHide();
                        }
                    }
                    ArgChecks.checkNotNull(hide);
                    // Same gate as page 1, but with the opposite mapping: the card is shown when
                    // isReady is true and hidden when it is false.
                    if (!hide && !AppContextHolder.get().isSubscribed()) {
                        if (!ApplicationControler.isReady) {
                            ((MaterialCardView) activity.getBinding().nativeAdCard).setVisibility(8);
                        } else {
                            ((MaterialCardView) activity.getBinding().nativeAdCard).setVisibility(0);
                        }
                    }
                } catch (Exception e2) { }
                break;

            // Covers page 0 and any index above 2. No event is logged here, and no permission is
            // requested.
            default:
                try {
                    RemoteDataModel remoteDataModel = ApplicationControler.remoteConfig;
                    if (remoteDataModel != null) {
                        RemoteModel model = remoteDataModel.getHelp();
                        if (model != null) {
                            hide = model.getHide();
                        }
                    }
                    ArgChecks.checkNotNull(hide);
                    if (!hide && !AppContextHolder.get().isSubscribed()) {
                        if (!ApplicationControler.isReady) {
                            ((MaterialCardView) activity.getBinding().nativeAdCard).setVisibility(8);
                        } else {
                            ((MaterialCardView) activity.getBinding().nativeAdCard).setVisibility(0);
                        }
                    }
                } catch (Exception e3) { }
                break;
        }
    }
}
