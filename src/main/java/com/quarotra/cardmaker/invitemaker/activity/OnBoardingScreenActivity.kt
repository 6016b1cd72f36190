/*
 * Runs a three-page onboarding pager with a row of dash indicators, skip, next and get-started
 * buttons, and a bottom native ad, then sends the user onward. onCreate inflates the binding,
 * wires each button to an OnBoardingNextClickListener with its own code, and fills the adapter
 * with three parallel image, title and description arrays. A page-change listener holding this
 * activity is added after the first dots are drawn. The back button steps the pager back one page;
 * on the first page it leaves the screen the same way goToNextScreen does. Binding, viewPager and
 * dotsLayout are lateinit and set in onCreate, so the other methods rely on onCreate having run
 * first.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import app.ads.AdManager as AdFlow
import app.ads.Position
import adloader.AdLoader
import adloader.AdType
import app.ads.AdManager
import app.invitation.templates.ClickListener
import app.listeners.OnBoardingAdapter
import app.listeners.OnBoardingNextClickListener
import app.listeners.OnBoardingPageChangeListener
import app.listeners.TaskDispatcher
import startup.AppInitializer as ActivityPreparer
import prefs.AppContextHolder
import app.task.DispatchTask
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.databinding.ToolItemBinding

class OnBoardingScreenActivity : BaseActivity() {
    /**
     * A new array replaces this on every updateDots call, so references from an earlier getDots
     * call become stale.
     */
    private lateinit var dots: Array<TextView?>
    private lateinit var dotsLayout: LinearLayout
    private lateinit var pagerAdapter: OnBoardingAdapter
    private lateinit var skipButton : Button
    private lateinit var nextButton : Button
    private lateinit var getStartedButton : Button
    lateinit var viewPager : ViewPager

    private lateinit var binding: ToolItemBinding
    /**
     * Built when the activity is constructed and holds a reference to it; it is added to the pager
     * only at the end of onCreate.
     */
    private val pageChangeListener = OnBoardingPageChangeListener(this)

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the result API requires; the empty callback ignores whether permission was granted.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    companion object {
        const val START_INDEX = 0
    }

    fun getBinding(): ToolItemBinding {
        return binding
    }

    fun getDots(): Array<TextView?> {
        return dots
    }

    /**
     * No bounds check: on page 0 an offset of -1 returns -1.
     */
    fun getPositionWithOffset(offset: Int): Int {
        return viewPager.currentItem + offset
    }

    /**
     * Has three exits. On first run it opens OrignalMainActivity and finishes. If the launching
     * intent's "checkFlowForIAP" extra is "DrawerActivity", it uses runAfterAd with
     * TaskDispatcher(3). Otherwise it shows the "HowToUseBtn" interstitial over the loading layout
     * with DispatchTask(4).
     */
    fun goToNextScreen() {
        if (AppContextHolder.getInstance().isFirstRun()){
            val intent = Intent(this, OrignalMainActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        if (intent.getStringExtra("checkFlowForIAP") == "DrawerActivity") {
            AdFlow.runAfterAd(TaskDispatcher(3,this),this)
        } else {
            // Creates the shared AdManager lazily if none exists yet.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager()
            }
            if (AdManager.instance != null) {
                AdManager.instance!!.showInterstitial(
                    this@OnBoardingScreenActivity,
                    "HowToUseBtn",
                    binding.loadingLayout.root,
                    DispatchTask(4,this@OnBoardingScreenActivity))
            }
        }
    }

    /**
     * Always builds three dots, whatever the adapter holds. For example, position 1 makes the
     * second dot blackTransparent and the others grey_700. A position outside 0..2 throws inside
     * the outer try, so the row stays all grey.
     */
    fun updateDots(position: Int) {
        try {
            dots = arrayOfNulls<TextView>(3)

            // Clears the old dots so that repeated calls do not append extra indicators.
            dotsLayout.removeAllViews()

            for (i in dots.indices) {
                dots[i] = TextView(this)
                try {
                    dots[i]!!.text = Html.fromHtml("&#45;")
                } catch (e : Exception){
                    e.printStackTrace()
                }
                dots[i]!!.textSize = 45f
                dots[i]!!.setTextColor(getColor(R.color.grey_700))
                dots[i]!!.setPadding(4, 4, 4, 4)
                dotsLayout.addView(dots[i])
            }
            dots[position]!!.setTextColor(getColor(R.color.blackTransparent))
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // Both checks together reduce to the current page being 0.
        if (getPositionWithOffset(START_INDEX) == (0) && getPositionWithOffset(START_INDEX) <= 0) {
            // On first run, back from the first page simply closes the screen instead of routing
            // onward.
            if (AppContextHolder.getInstance().isFirstRun()){
                finish()
                return
            }
            goToNextScreen()
        } else {
            // For example, back on page 2 smooth-scrolls to page 1.
            viewPager.setCurrentItem(getPositionWithOffset(-1), true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so its setup is in place before the base activity
        // initializes.
        ActivityPreparer.prepare()
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.parseColor("#0100AB")


            val window: Window = window
            val decorView = window.decorView

            val controller = WindowInsetsControllerCompat(window, decorView)
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false



        // Initialize binding
        binding = ToolItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (AppContextHolder.getInstance().isFirstRun()){
            AppHelpers.logEvent(this, "OB1_onCreate")
        }

        binding.loadingLayout.root.setOnClickListener(ClickListener(4))
        // The container is made visible only when ApplicationControler is ready, but the load
        // below is attempted either way, and any exception from it is silently ignored.
        if (ApplicationControler.isReady){
            binding.adContainer.visibility = View.VISIBLE
        }
        try {
        val adLoader = AdLoader(
            this,
            binding.adContainer,
            binding.adFrame)
        adLoader.position = Position.BOTTOM
            adLoader.load(ApplicationControler.remoteConfig?.getHelp(), AdType.NATIVE)
        }catch (e : Exception){
        }
        // Initialize button references
        skipButton = findViewById(R.id.skipButton)
        nextButton = findViewById(R.id.nextButton)
        getStartedButton = findViewById(R.id.getStartedButton)

        // Mark onboarding screen as seen
        val settings = getSharedPreferences("isSecondTime", 0)
        // Written on every creation of this screen, not only the first.
        settings.edit().putBoolean("secondRanBefore", true).apply()

        // Set button click listeners
        skipButton.setOnClickListener(OnBoardingNextClickListener(this, 0))
        nextButton.setOnClickListener(OnBoardingNextClickListener(this, 1))
        getStartedButton.setOnClickListener(OnBoardingNextClickListener(this, 2))

        viewPager = findViewById(R.id.viewPager)
        dotsLayout = findViewById(R.id.dotsContainer)

        pagerAdapter = OnBoardingAdapter()

        with(pagerAdapter) {
            activity = this@OnBoardingScreenActivity
            // Indexed by page, so all three arrays keep three entries to match the three dots.
            imageIds = intArrayOf(R.drawable.ic_ob_1, R.drawable.ic_ob_2, R.drawable.ic_ob_3)
            titleIds = intArrayOf(R.string.how_to_use_btn, R.string.pick_from_templates,R.string.save_n_share)
            descriptionIds = intArrayOf(R.string.start_creating_custom_info_cards,R.string.customize_twitch_overly_n_widgets_to_match_your_style,
                R.string.share_your_card_w_the_world)
        }

        // Set adapter for ViewPager
        viewPager.adapter = pagerAdapter

        // Set initial dots
        updateDots(START_INDEX)

        // Add page change listener
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

}
