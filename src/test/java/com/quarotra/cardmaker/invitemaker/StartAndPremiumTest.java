/*
 * Checks the launch path and the premium screen under Robolectric: the splash screen's colour,
 * labels and timed routing, the remote config fallback, the saved language, and where premium's
 * close and back buttons lead. State passes between the app and the tests through the "QuaroTra"
 * shared preferences, static fields on ApplicationControler, AdManager and AdStateHolder, and the
 * purchase override in BillingFlowLauncher. Tests set this state before building an activity. Each
 * test gets a new Application, so the @After method resets the statics.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import app.ads.AdManager;
import app.billingclient.BillingFlowLauncher;
import app.state.AdStateHolder;
import com.quarotra.cardmaker.invitemaker.activity.*;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: the start (application, splash, routing, saved language) and the premium screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPremiumTest {

    /** Stops the DI container (as Koin's stopKoin) and clears what a test set, for the next test's Application. */
    @After
    public void stopKoin() {
        AdStateHolder._adform = null;
        BillingFlowLauncher.setPurchasedForTest(null);
        // isInitialized decides where premium's back leads, so it must start false in each test.
        ApplicationControler.isInitialized = false;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the tests read and write the same "QuaroTra" file as the app.
        return RuntimeEnvironment.getApplication().getSharedPreferences("QuaroTra", 0);
    }

    private static ConnectivityManager online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network the internet capability, so the device reports it as online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return cm;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so tests can assert that a screen stayed where it
        // was.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String splashRoute() {
        SpleshScreenActivity splash = Robolectric.buildActivity(SpleshScreenActivity.class).setup().get();
        // Five seconds of looper time covers the splash delay, which the unpaid test shows fires
        // between 4 and 5 seconds.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void splashGoesToPremiumWhenUnpaid() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationControler);
        online();
        SpleshScreenActivity splash = Robolectric.buildActivity(SpleshScreenActivity.class).setup().get();
        assertEquals(0xFF0100AB, splash.getWindow().getStatusBarColor());
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(View.VISIBLE, splash.binding.loadingText.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.adLabel.getVisibility());
        // At 4 seconds nothing has started and no splash ad is loading or loaded; the move to
        // premium comes only by 5 seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(next(splash));
        assertFalse(AdManager.isLoading);
        assertNull(AdManager.splashInterstitialAd);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(PremiumActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        // The default of true makes this fail unless the splash wrote purchase as false.
        assertFalse(prefs().getBoolean("purchase", true));
    }

    @Test
    public void remoteConfigFallsBackToSavedJson() {
        ConnectivityManager cm = online();
        // The app registered this callback; calling onAvailable directly imitates the network
        // coming up.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onAvailable(cm.getActiveNetwork());
        // With no saved JSON in the preferences, the first call leaves the config null.
        assertNull(ApplicationControler.remoteConfig);
        // Once isJsonData holds JSON, the next onAvailable parses it into remoteConfig; here
        // Help.hide is true.
        prefs().edit().putString("isJsonData", "{\"Help\":{\"adId\":\"x\",\"hide\":true}}").commit();
        callback.onAvailable(cm.getActiveNetwork());
        assertTrue(ApplicationControler.remoteConfig.getHelp().getHide());
        // remoteConfig is static, so it is cleared for the next test.
        ApplicationControler.remoteConfig = null;
    }

    @Test
    public void paidUserSkipsPremiumAndScreensTakeSavedLanguage() {
        // Setting the purchase override to weekly_trial makes the app treat the user as paid.
        BillingFlowLauncher.setPurchasedForTest("weekly_trial");
        prefs().edit().putString("codeLanguage", "fr").commit();
        // On first run a paid user goes to onboarding, and the splash applies the saved fr locale.
        assertEquals(OnBoardingScreenActivity.class.getName(), splashRoute());
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(prefs().getBoolean("purchase", false));
        // Once firstTimeFlow is false, the same paid user goes straight to the main screen.
        prefs().edit().putBoolean("firstTimeFlow", false).commit();
        assertEquals(OrignalMainActivity.class.getName(), splashRoute());
    }

    @Test
    public void premiumCloseOnFirstRunOpensLanguage() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals(View.VISIBLE, premium.getBinding().closeButton.getVisibility());
        assertEquals(View.VISIBLE, premium.getBinding().closeButtonAlt.getVisibility());
        assertEquals(View.VISIBLE, premium.getBinding().trialLayout.getVisibility());
        premium.getBinding().closeButton.performClick();
        assertEquals(LanguageActivity.class.getName(), next(premium));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void premiumCloseAndBackAfterFirstRun() {
        prefs().edit().putBoolean("firstTimeFlow", false).commit();
        // The DrawerActivity extra marks an opening from the drawer, where close and back only
        // finish without starting another screen.
        Intent fromDrawer = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("checkFlowForIAP", "DrawerActivity");
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, fromDrawer).setup().get();
        premium.getBinding().closeButtonAlt.performClick();
        assertTrue(premium.isFinishing());
        assertNull(next(premium));
        premium = Robolectric.buildActivity(PremiumActivity.class, fromDrawer).setup().get();
        premium.onBackPressed();
        assertTrue(premium.isFinishing());

        premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Without that extra, back does nothing while isInitialized is false; once it is true,
        // back opens the main screen.
        premium.onBackPressed();
        assertFalse(premium.isFinishing());
        ApplicationControler.isInitialized = true;
        premium.onBackPressed();
        assertEquals(OrignalMainActivity.class.getName(), next(premium));
        premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // After the first run, the first close button also leads to the main screen.
        premium.getBinding().closeButton.performClick();
        assertEquals(OrignalMainActivity.class.getName(), next(premium));
    }

    @Test
    public void subscribeWithoutProductDetailsAsksForInternet() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // No product details were loaded in the test, so subscribing only shows the internet toast
        // and starts nothing.
        premium.getBinding().purchaseButton.performClick();
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(next(premium));
    }
}
