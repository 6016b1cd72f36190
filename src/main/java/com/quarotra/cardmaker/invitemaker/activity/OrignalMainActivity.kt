/*
 * Builds the home screen. onCreate inflates the drawer layout, checks that every required view
 * exists and wraps the views in binding holders that later code reads back through binding.content
 * and binding.extra. It then may show one of two rating dialogs, configures AdManager's
 * interstitial counters, loads a native ad and a banner ad, asks for the notification permission,
 * and gives each home card a MainActivityClickListener with its own index. Last it creates
 * appUpdateManager and calls forceAppUpdate, whose listeners run on the main thread.
 * onActivityResult shows a dialog only for request 100 with result 0, and the back key uses
 * exitPending to require a second press before leaving.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.invitation.templates.ClickListener
import app.ads.AdManager
import app.ads.Position
import adloader.AdLoader
import adloader.AdType
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.task.DelayedRunnable
import callbacks.UpdateSuccessListener
import app.click.ClickDispatcher2
import com.google.android.material.card.MaterialCardView
import com.quarotra.cardmaker.invitemaker.R
import androidx.appcompat.app.AlertDialog as AlertDialogHolder
import startup.AppInitializer as CompatSetup
import core.ServiceLogger
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import errors.UpdateException
import app.listeners.DialogDismissListener
import app.listeners.MainActivityClickListener
import app.listeners.MultiActionLambda
import app.listeners.RatePromptCallback
import holders.ActivityBinding
import java.util.Objects
import layouts.HomeBinding
import layouts.ContentBinding
import androidx.core.content.ContextCompat
import app.runtime.DialogHolder
import results.ResultCallback
import app.review.ReviewHelper
import sections.AppBarBinding
import prefs.AppContextHolder
import taskutil.TaskResults
import tasks.UpdateExecutors
import tasks.UpdateTaskSource
import update.UpdateManager
import update.UpdateRequest
import update.UpdateService
import util.ViewLookup

class OrignalMainActivity : BaseActivity() {

    /**
     * Set once in onCreate. getBinding, onResume and the click wiring all read through it, so
     * touching it before onCreate assigns it throws UninitializedPropertyAccessException, since it
     * is a lateinit property.
     */
    private lateinit var binding: ActivityBinding

    /**
     * forceAppUpdate reads its service and context, so it must be assigned before forceAppUpdate
     * is called; onCreate does this right before the call.
     */
    lateinit var appUpdateManager: UpdateManager

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which registerForActivityResult requires. onCreate launches it for POST_NOTIFICATIONS, and
     * the answer goes to ResultCallback(9).
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(9))

    /**
     * Gets an update-info task from appUpdateManager and attaches two listeners to it. Success
     * goes to an UpdateSuccessListener wrapping MultiActionLambda(1, this), and failure goes to
     * ResultCallback(10).
     */
    fun forceAppUpdate() {
        val manager = appUpdateManager
        val service = manager.service
        val packageName = manager.context.packageName
        val logger = UpdateService.logger
        val connection = service.connection
        // Requests the update info, or fails at once with error -9 when the service is not bound
        val task = if (connection == null) {
            val args = arrayOf<Any>(-9)
            // The log line is written only when the PlayCore tag is loggable at level 6; the
            // failed task is returned either way.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ServiceLogger.format(logger.tag, "onError(%d)", args))
            }
            TaskResults.forError(UpdateException(-9))
        } else {
            logger.info("requestUpdateInfo(%s)", packageName)
            // The same UpdateTaskSource is passed twice to the inner request, and that request is
            // wrapped in a second one posted to the connection's handler. Because post is
            // asynchronous, source.task is returned before the posted work runs.
            val source = UpdateTaskSource()
            val request = UpdateRequest(service, source, packageName, source)
            val posted = UpdateRequest(connection, source, source, request)
            connection.handler().post(posted)
            source.task
        }
        Log.d("forceAppUpdate", "Checking for updates")
        val callback = MultiActionLambda(1, this)
        val listener = UpdateSuccessListener(13, callback)
        // Both listeners run on the main-thread executor, so their callbacks may touch this
        // activity's views.
        val executor = UpdateExecutors.mainThread
        task.addSuccessListener(executor, listener)
        task.addFailureListener(executor, ResultCallback(10))
    }

    fun getBinding(): ActivityBinding = binding

    /**
     * Acts only when request 100 comes back with result code 0 while
     * ApplicationControler.isNetworkReady is true. Any other combination does nothing beyond the
     * super call.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == 0) {
                if (ApplicationControler.isNetworkReady) {
                    try {
                        // DialogHolder carries the dialog so that the listeners built below can
                        // reach this same instance.
                        val task = DialogHolder()
                        task.dialog = DialogBuilder(
                            this,
                            R.style.FullScreenDialog
                        ).create()

                        val inflate: View =
                            layoutInflater.inflate(R.layout.modelfor_cancel_download, null)
                        (task.dialog as AlertDialogHolder)
                            .setCancelable(false)
                        // requireNonNull throws if the dialog has no window. The catch below
                        // prints the exception, and no dialog appears. The transparent background
                        // leaves the visible shape to the inflated layout.
                        val dialogWindow: Window = Objects.requireNonNull((task.dialog as AlertDialogHolder).window)
                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                        // btn_yes is a Button, though the variable is named textView. It gets
                        // ClickDispatcher2 in mode 2 with the holder, while the cross gets
                        // DialogDismissListener(task, 0). Because back presses and outside touches
                        // cannot cancel the dialog, these two listeners are what close it.
                        val textView = inflate.findViewById<Button>(R.id.btn_yes)
                        val imageView = inflate.findViewById<ImageView>(R.id.cross)
                        (task.dialog as AlertDialogHolder).setView(inflate)

                        textView.setOnClickListener(ClickDispatcher2(this, 2, task))

                        imageView.setOnClickListener(DialogDismissListener(task, 0))

                        (task.dialog as AlertDialogHolder).setCanceledOnTouchOutside(
                            false
                        )
                        if (!(task.dialog as AlertDialogHolder).isShowing) {
                            (task.dialog as AlertDialogHolder).show()
                        }
                    } catch (e: IllegalStateException) {
                        // Any failure while building or showing the dialog is printed and dropped,
                        // and the activity carries on.
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * An open drawer on side 8388611 is closed first, and nothing else happens. Otherwise, a press
     * while exitPending is true calls finishAffinity. Each such press also sets exitPending, shows
     * the toast and posts DelayedRunnable(4, this) to the main looper, to run 2000 ms later.
     */
    override fun onBackPressed() {
        val mDrawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        val lEFT: Boolean = mDrawerLayout.isDrawerOpen(8388611)
        if (lEFT) {
            mDrawerLayout.closeDrawer(8388611)
        } else {
            if (exitPending) finishAffinity()
            exitPending = true
            Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(4, this), 2000)
        }
    }

    /**
     * Only onBackPressed writes it in this class, and only ever to true. It starts false.
     */
    var exitPending = false
    /**
     * Looked up by R.id.actionImage after setContentView. It stays null if the layout lacks that
     * id, and the safe call then skips its click listener.
     */
    var actionImage1: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Runs before super.onCreate. Any exception is printed and ignored, so startup
            // continues without it.
            CompatSetup.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The status bar color shows only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so these three calls belong together.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.blue)
        super.onCreate(savedInstanceState)

        // Inflates the main layout and resolves its required views, reporting the first missing id
        val rootView = layoutInflater.inflate(2131558440, null, false)
        val appBarView = ViewLookup.findChildViewById(rootView, 2131361900)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131361900))
        // Each lookup searches inside its parent. The app bar is found in the root, the content in
        // the app bar, and the frames and cards in the content. A missing view throws
        // NullPointerException naming the resource, which aborts onCreate.
        val contentView = ViewLookup.findChildViewById(appBarView, 2131362020)
            ?: throw NullPointerException("Missing required view with ID: " + appBarView.resources.getResourceName(2131362020))
        val bannerFrame = ViewLookup.findChildViewById(contentView, 2131361880) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131361880))
        val nativeFrame = ViewLookup.findChildViewById(contentView, 2131361881) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131361881))
        val newCard = ViewLookup.findChildViewById(contentView, 2131362043) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362043))
        val paintingCard = ViewLookup.findChildViewById(contentView, 2131362139) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362139))
        val premiumIcon = ViewLookup.findChildViewById(contentView, 2131362174) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362174))
        val framesCard = ViewLookup.findChildViewById(contentView, 2131362187) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362187))
        val modelsCard = ViewLookup.findChildViewById(contentView, 2131362248) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362248))
        val bannerCard = ViewLookup.findChildViewById(contentView, 2131362263) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362263))
        val nativeCard = ViewLookup.findChildViewById(contentView, 2131362264) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362264))
        val menuCard = ViewLookup.findChildViewById(contentView, 2131362361) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362361))
        val categoriesCard = ViewLookup.findChildViewById(contentView, 2131362514) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362514))
        val shareCard = ViewLookup.findChildViewById(contentView, 2131362600) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362600))
        // These two views are required to exist but are not stored in any binding.
        if (ViewLookup.findChildViewById(contentView, 2131362662) as ImageView? == null) {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362662))
        }
        if (ViewLookup.findChildViewById(contentView, 2131362666) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362666))
        }
        // The casts fix the layout's root types: the content must be a ConstraintLayout, the app
        // bar a CoordinatorLayout and the root a DrawerLayout. Otherwise a ClassCastException is
        // thrown.
        val contentRoot = contentView as ConstraintLayout
        // Later code reaches these views as (binding.content as AppBarBinding).value as
        // HomeBinding. The nesting built here, HomeBinding inside AppBarBinding inside
        // ActivityBinding, has to stay as it is for those casts to work.
        val homeBinding = HomeBinding(0)
        homeBinding.bannerFrame = bannerFrame
        homeBinding.nativeFrame = nativeFrame
        homeBinding.newCard = newCard
        homeBinding.paintingCard = paintingCard
        homeBinding.premiumIcon = premiumIcon
        homeBinding.framesCard = framesCard
        homeBinding.modelsCard = modelsCard
        homeBinding.bannerCard = bannerCard
        homeBinding.nativeCard = nativeCard
        homeBinding.menuCard = menuCard
        homeBinding.categoriesCard = categoriesCard
        homeBinding.shareCard = shareCard
        val appBarLayout = appBarView as CoordinatorLayout
        val appBarBinding = AppBarBinding(9, homeBinding)
        val drawerLayout = rootView as DrawerLayout
        val navView = ViewLookup.findChildViewById(rootView, 2131362269)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362269))
        val navLayout = navView as ConstraintLayout
        val navBinding = ContentBinding(10, navLayout)
        // The casts later in this class expect binding.root to be the DrawerLayout,
        // binding.content the AppBarBinding and binding.extra the ContentBinding holding
        // navLayout.
        binding = ActivityBinding(drawerLayout, appBarBinding, navBinding, 13)
        setContentView(binding.root as DrawerLayout)

        if (AppContextHolder.getInstance().shouldLogEvents()) {
            AppHelpers.logEvent(this, "Home_onCreate")
        }
        // Clears firstTimeFlow on every home onCreate. apply writes it asynchronously.
        AppContextHolder.getInstance().editor.putBoolean(
            "firstTimeFlow",
            false
        ).apply()

        ((binding.extra as ContentBinding).value as ConstraintLayout).setOnClickListener(ClickListener(5))

        // The rating prompt needs SpleshScreenActivity.launchCount to be 0, is_Rate_Given to be
        // false and the user not to be premium. With those met, cacheExpiration 2 shows the first
        // dialog, 1 shows the second, and any other value shows neither.
        if (ApplicationControler.cacheExpiration == 2L && SpleshScreenActivity.launchCount == 0
            && !AppContextHolder.getInstance().preferences.getBoolean("is_Rate_Given", false)
            && !AppContextHolder.getInstance().isPremium()
        ) {

            ReviewHelper.showFirstDialog(RatePromptCallback(2), this)

        } else if (ApplicationControler.cacheExpiration == 1L && SpleshScreenActivity.launchCount == 0
            && !AppContextHolder.getInstance().preferences.getBoolean("is_Rate_Given", false)
            && !AppContextHolder.getInstance().isPremium()
        ) {

            ReviewHelper.showSecondDialog(RatePromptCallback(3), this)
        }
        //---------- Admob ----------
        val counterStart: Int = ApplicationControler.defaultFetchInterval.toInt()
        val counterEnd: Int = ApplicationControler.debugFetchInterval.toInt()
        val adUnitId = getString(R.string.admob_app_id)
        // The remote values are pushed into AdManager as start and gap before deciding below
        // whether to enable ads and preload one. A start of 0 falls back to the gap value.
        AdManager.counterStart = counterStart
        AdManager.counterGap = counterEnd
        AdManager.adUnitId = adUnitId
        if (counterStart == 0) {
            AdManager.counterStart = counterEnd
        }
        // The branches test the local counterStart, not the replaced AdManager value. Start 0 with
        // gap 0 disables ads. Start 2 with gap 5 enables and loads at once. Start 0 with gap 2
        // enables, sets the start to 2 and loads, because the gap is at most 2. Start 4 with gap 3
        // enables without loading here.
        if (counterStart == 0 && counterEnd == 0) {
            Log.d("AdmobInterstitialAd_", "Both are 0")
            AdManager.isEnabled = false
        } else if (counterStart != 0 && counterStart <= 2) {
            Log.d("AdmobInterstitialAd_", "inter_counter_start = " + counterStart)
            AdManager.isEnabled = true
            AdManager.loadAd(this, adUnitId)
        } else {
            Log.d("AdmobInterstitialAd_", "inter_counter_gap = " + counterEnd)
            AdManager.isEnabled = true
            if (counterEnd != 0 && counterEnd <= 2) {
                AdManager.loadAd(this, adUnitId)
            }
        }
        // Once set to 1, later onCreate calls skip the rating prompt for as long as the value
        // stays 1.
        SpleshScreenActivity.launchCount = 1

        //---------- Google in-app update ----------
        appUpdateManager = com.bumptech.glide.e_2.i(this)
        // Top slot: nativeCard is the container and nativeFrame the ad host, with 30 padding on
        // each side. A null remoteConfig makes the unit argument null. Any exception is swallowed
        // so the screen still loads.
        try {
            val nativeAdContainer: MaterialCardView =
                ((binding.content as AppBarBinding).value as HomeBinding).nativeCard as MaterialCardView
            val googleAdsBg: FrameLayout =
                ((binding.content as AppBarBinding).value as HomeBinding).nativeFrame as FrameLayout
            val adLoader: AdLoader = AdLoader(this, nativeAdContainer, googleAdsBg)
            adLoader.paddingStart = 30
            adLoader.paddingEnd = 30
            adLoader.position = Position.TOP
            adLoader.load(
                ApplicationControler.remoteConfig?.getHomeTop(),
                AdType.NATIVE
            )
        } catch (ignored: Exception) {
        }
        // Bottom slot: a banner ad goes into bannerCard and bannerFrame, with no padding set.
        // Exceptions are swallowed here too.
        try {
            val cardView: MaterialCardView =
                ((binding.content as AppBarBinding).value as HomeBinding).bannerCard as MaterialCardView
            val linearLayout: FrameLayout =
                ((binding.content as AppBarBinding).value as HomeBinding).bannerFrame as FrameLayout

            val adLoader: AdLoader = AdLoader(this, cardView, linearLayout)
            adLoader.position = Position.BOTTOM
            adLoader.load(
                ApplicationControler.remoteConfig?.getHomeBottom(),
                AdType.BANNER
            )
        } catch (ignored: Exception) {
        }
        //---------- Notification Permission ----------
        val sdkInt = Build.VERSION.SDK_INT
        // Requests POST_NOTIFICATIONS only on TIRAMISU and later, and only while it is not
        // granted. Since this runs in onCreate, a recreated activity asks again.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            && sdkInt >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        actionImage1 = findViewById(R.id.actionImage)

        (((binding.content as AppBarBinding).value as HomeBinding).premiumIcon as ImageView).setOnClickListener(
            MainActivityClickListener(this, 8)
        )

        (((binding.content as AppBarBinding).value as HomeBinding).modelsCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 0)
        )

        // Each home control gets a MainActivityClickListener that differs only by index: models 0,
        // categories 1, frames 2, new 3, painting 4, share 5, menu 6, the action image 7 and the
        // premium icon 8 above.
        val mDrawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
        (((binding.content as AppBarBinding).value as HomeBinding).categoriesCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 1)
        )
        (((binding.content as AppBarBinding).value as HomeBinding).framesCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 2)
        )
        (((binding.content as AppBarBinding).value as HomeBinding).newCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 3)
        )
        (((binding.content as AppBarBinding).value as HomeBinding).paintingCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 4)
        )
        (((binding.content as AppBarBinding).value as HomeBinding).shareCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 5)
        )
        (((binding.content as AppBarBinding).value as HomeBinding).menuCard as MaterialCardView).setOnClickListener(
            MainActivityClickListener(this, 6)
        )
        actionImage1?.setOnClickListener(MainActivityClickListener(this, 7))


        // Any exception thrown while creating the manager or starting the request is dropped, so
        // onCreate still finishes.
        try {

            appUpdateManager = com.bumptech.glide.e_2.i(this)
            forceAppUpdate()

        } catch (ignored: Exception) {
        }
    }


    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers. onResume resets it to
         * false on every resume.
         */
        @kotlin.jvm.JvmField
        var suppressAdOnResume = false
    }

    /**
     * Hides the premium icon once the user is premium. Nothing here makes it visible again for
     * this activity instance.
     */
    override fun onResume() {


        super.onResume()
        suppressAdOnResume = false
        if (AppContextHolder.getInstance().isPremium()) {
            (((binding.content as AppBarBinding).value as HomeBinding).premiumIcon as ImageView).visibility = View.GONE
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("lifecycle", "onDestroy")
    }
}
