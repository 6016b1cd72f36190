/*
 * Runs the splash screen. onCreate colours the system bars, inflates the layout, and hides the ad
 * label when there is no network or the user is premium. onStart creates the handler and starts
 * BillingStore. loadAds posts a 5-second timeout task on that handler, so it needs onStart to have
 * run first. On the first call per instance it also sets ad colours, builds an app-open ad state
 * and may request an interstitial. navigateNext chooses the next screen and finishes the splash,
 * and onPause drops every pending handler task.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.ads.AdManager as AdState
import app.ads.BillingState
import app.ads.InterstitialLoadCallback
import adrequest.AdRequestBuilder
import adrequest.AdRequestWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import app.billing.BillingStore
import com.quarotra.cardmaker.invitemaker.R
import components.AdResultAction
import app.listeners.MultiActionLambda
import app.listeners.SplashWarmupTask
import interstitial.InterstitialLoader
import java.util.concurrent.atomic.AtomicBoolean
import lists.ModuleListHolder
import prefs.AppContextHolder
import startup.AppInitializer as ScreenSetup
import splashbinding.ActivityBinding
import app.task.DelayedRunnable
import viewutil.ViewFinder

class SpleshScreenActivity : BaseActivity() {

    /* splash timeout */
    @JvmField var splashTimeoutTask: DelayedRunnable? = null

    /**
     * Set by getAndSet in loadAds, so the ad setup after the guard runs at most once per activity
     * instance. Later calls still post a new timeout before returning.
     */
    val adStarted = AtomicBoolean(false)
    /**
     * Assigned in onStart and used by loadAds and onPause, so neither can run before onStart.
     */
    lateinit var handler: Handler
    /**
     * Assigned inside the try block in onCreate. The ad-label check below reads it without a
     * guard.
     */
    lateinit var binding: ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any window styling.
        ScreenSetup.prepare()

        // Set status bar color for splash screen
        window.statusBarColor = Color.parseColor("#0100AB")

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)!!
        // Both flags false ask for light system-bar icons, which suits the dark colour set on the
        // status bar above.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false

        // The window is styled before super.onCreate, and the layout is inflated after it.
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)

        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        // The splash event is logged only while the app still reports a first launch.
        if (AppContextHolder.get().isFirstLaunch()) {
            AppHelpers.logEvent(this, "Splash_onCreate")
        }

        // INVISIBLE hides the label but keeps its space in the layout, so the splash layout does
        // not shift.
        if (!AppHelpers.isNetworkAvailable(this) || AppContextHolder.get().isPremium()) {
            (binding.adLabel as TextView).visibility = View.INVISIBLE
        }
    }

    /* ---------- navigation ---------- */
    fun navigateNext() {
        // Branches are tested in order, so the premium check wins. A non-premium user on first
        // launch goes to PremiumActivity, not onboarding. Each branch calls finish so back cannot
        // return to the splash.
        when {
            !AppContextHolder.get().isPremium() -> startActivity(
                Intent(
                    this,
                    PremiumActivity::class.java
                )
            ).also {
                finish()
            }

            AppContextHolder.get().isFirstLaunch() -> startActivity(
                Intent(
                    this,
                    OnBoardingScreenActivity::class.java
                )
            ).also {
                finish()
            }

            else -> startActivity(
                Intent(
                    this,
                    OrignalMainActivity::class.java
                )
            ).also {
                finish()
            }
        }

    }

    /* ---------- ads ---------- */
    override fun onStart() {
        super.onStart()
        // A new Handler is created on every onStart, because onPause clears all of the old one's
        // callbacks.
        handler = Handler()
        // Starts BillingStore with this activity and two listener objects built from it.
        BillingStore.start(
            this,
            SplashWarmupTask(),
            MultiActionLambda(2, this)
        )
    }

    fun loadAds() {
        // The timeout is posted before the once-only guard, so every call schedules one. Any
        // still-pending one is removed in onPause.
        val timeoutTask = DelayedRunnable(6, this)
        splashTimeoutTask = timeoutTask
        handler.postDelayed(timeoutTask, 5_000L)

        // Ads are requested only once per splash
        if (adStarted.getAndSet(true)) return

        // The same colour resource is written to both the AdState and BillingState statics.
        val accentColor = getColor(R.color.splash_ad_color)
        AdState.accentColor = accentColor
        BillingState.accentColor = accentColor

        val appOpenAdManager = ApplicationControler.instance
        // The created BillingState is not stored here. It gets the app-open manager, the app-open
        // unit id and this screen's module list.
        BillingState(
            appOpenAdManager,
            getString(R.string.AppOpenID),
            ModuleListHolder.modulesFor("SpleshScreenActivity")
        )

        val interstitialId = getString(R.string.EditInterId)
        val onLoaded = AdResultAction(0)
        val onFailed = AdResultAction(0)
        // Both early returns come after the app-open setup, so they skip only the interstitial
        // request.
        if (!ViewFinder.canRequestAds(this)) return
        // An interstitial is already loaded
        if (AdState.splashInterstitialAd != null) return

        val loadCallback = InterstitialLoadCallback(onLoaded, onFailed)
        // The flag is raised before load is called, so a second request cannot start while one is
        // pending.
        if (!AdState.isLoading) {
            AdState.isLoading = true
            val requestBuilder = AdRequestBuilder(2)
            InterstitialLoader.load(
                this,
                interstitialId,
                AdRequestWrapper(requestBuilder),
                loadCallback
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG1234", "onResume()")
    }

    /**
     * Empty with no super call, so the back key does nothing on the splash.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        try {
            // A null token removes every pending callback and message, including the timeout task.
            // Any exception here is ignored.
            handler.removeCallbacksAndMessages(null)
        } catch (throwable: Exception) {
        }
    }
    companion object {

        /**
         * A static counter shared by every instance, exposed to Java as a plain field.
         */
        @JvmField
        var launchCount: Int = 0
    }
}
