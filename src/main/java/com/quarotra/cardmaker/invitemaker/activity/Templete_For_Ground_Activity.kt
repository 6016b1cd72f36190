/*
 * Lets the user pick a ground template for a cropped image. onCreate binds views by id and decodes
 * the cropped image into the static croppedBitmap. It then builds a two-tab wedding/birthday
 * pager, but only when the intent has extras. It links the tab bar to the pager and bolds the
 * first tab when one exists. Back shows an interstitial, and exitWithTransition performs the
 * framework back step and finishes with a transition.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.ads.AdManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.click.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.quarotra.cardmaker.invitemaker.R
import app.listeners.ScreenTabListener
import components.TemplatePagerAdapter
import layouts.ContentBinding
import app.invitation.templates.BirthdayGroundFragment
import app.invitation.templates.ClickListener
import app.invitation.templates.WeddingGroundFragment
import groundbinding.FragmentBackgroundBinding
import startup.AppInitializer as ScreenSetup
import app.task.DispatchTask
import viewbinding.ViewFinder

class Templete_For_Ground_Activity : BaseActivity() {
    /**
     * Built by hand in onCreate from views looked up by id.
     */
    lateinit var binding: FragmentBackgroundBinding

    override fun onBackPressed() {
        // Creates the AdManager instance on demand, so showInterstitial is always reached and the
        // back key never calls super directly.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showInterstitial(
                this,
                "AfterCropTemplateBackBtn",
                binding.contentBinding.root,
                DispatchTask(6, this)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenSetup.prepare()
        super.onCreate(savedInstanceState)

        // Bind the layout's views; a missing view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_templete_for_ground, null, false)
        // The results for appBar, mainLayout, toolbar and toolbarTitle are discarded, so those
        // calls only check that the views exist.
        requireChildView(view, R.id.appBar)
        val backButton = requireChildView(view, R.id.backButton) as ImageView
        val contentBinding = ContentBinding(10, requireChildView(view, R.id.includeContent) as ConstraintLayout)
        requireChildView(view, R.id.mainLayout)
        val tabLayout = requireChildView(view, R.id.tabLayout) as TabLayout
        requireChildView(view, R.id.toolbar)
        requireChildView(view, R.id.toolbarTitle)
        val pager = requireChildView(view, R.id.pager) as ViewPager
        // The inflated root must be a RelativeLayout, or this cast throws.
        binding = FragmentBackgroundBinding(view as RelativeLayout, backButton, contentBinding, tabLayout, pager)
        setContentView(binding.root)

        binding.contentBinding.root.setOnClickListener(ClickListener(7))
        val extras = intent.extras

        if (extras != null) {
            // The name from "croppedFileName" is resolved inside the app's private files
            // directory.
            val croppedFile = getFileStreamPath(extras.getString("croppedFileName"))
            try {
                // decodeFile yields null for an unreadable image. A thrown RuntimeException leaves
                // the static holding its previous bitmap.
                croppedBitmap = BitmapFactory.decodeFile(croppedFile!!.absolutePath)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

            // fragments and titles are appended in step, so index 0 pairs with the wedding label
            // and index 1 with the birthday label.
            val adapter = TemplatePagerAdapter(
                this.supportFragmentManager,
                NUM_TABS
            )
            val weddingFragment = WeddingGroundFragment()
            val weddingLabel = getString(R.string.wedding_label)
            adapter.fragments.add(weddingFragment)
            adapter.titles.add(weddingLabel)
            val birthdayFragment = BirthdayGroundFragment()
            val birthdayLabel = getString(R.string.birthday_label)
            adapter.fragments.add(birthdayFragment)
            adapter.titles.add(birthdayLabel)
            binding.pager.adapter = adapter
        }
        // The tabs are created from the adapter's titles. With no extras there is no adapter, so
        // tabCount is 0.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.gradient1))
        binding.tabLayout.addOnTabSelectedListener(ScreenTabListener(this, 2))

        // Same text color for normal and selected tabs
        binding.tabLayout.setTabTextColors(
            Color.BLACK,
            Color.BLACK
        )


        // Set initial state; without extras there is no tab to mark
        if (binding.tabLayout.tabCount > DEFAULT_TAB_INDEX) setTabBold(DEFAULT_TAB_INDEX, true)
        // The on-screen back button has its own dispatcher, separate from the onBackPressed path.
        binding.backButton.setOnClickListener(ClickDispatcher(4, this))
    }

     /**
      * Relies on TabLayout's view tree: child 0 is the tab strip, each tab is a LinearLayout, and
      * child 1 of a tab is its TextView. Any other structure makes a cast fail. Bold keeps the
      * current typeface family, while normal resets it to the default typeface.
      */
     fun setTabBold(position: Int, isBold: Boolean) {
        // Get tab and TextView using standard Android APIs
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(position) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView

        if (isBold) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            return
        }
        textView.setTypeface(null, Typeface.NORMAL)
    }

companion object {
        private const val NUM_TABS = 2
        private const val DEFAULT_TAB_INDEX = 0

        /**
         * Static, so the decoded image outlives this activity and is shared with any code reading
         * the companion.
         */
        @JvmField
        var croppedBitmap: Bitmap? = null

        @JvmStatic
        fun exitWithTransition(activity: Templete_For_Ground_Activity) {
            activity.superOnBackPressed()
            activity.finishAfterTransition()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}

/**
 * A file-private copy of the lookup helper, so it does not clash with the same-named private
 * helpers in other files of this package.
 */
private fun requireChildView(root: View, id: Int): View =
    ViewFinder.findChildViewById(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
