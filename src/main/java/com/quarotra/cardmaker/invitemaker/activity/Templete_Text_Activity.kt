/*
 * Lists templates in tabs chosen by the stored "Check_Wedding_Form" preference. "Wedding Form"
 * shows only a wedding tab, "Birthday Form" shows only a birthday tab, and an empty or any other
 * value shows both. onCreate binds views by id, loads a native ad at the top and a banner at the
 * bottom, sets the pager, links the tabs and bolds the first one. Back shows an interstitial
 * through AdManager.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.ads.Position
import adloader.AdLoader
import adloader.AdType
import app.ads.AdManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.click.ClickDispatcher
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.quarotra.cardmaker.invitemaker.R
import app.listeners.ScreenTabListener
import components.TemplatePagerAdapter
import layouts.ContentBinding
import app.invitation.templates.BirthdayTemplateFragment
import app.invitation.templates.ClickListener
import app.invitation.templates.WeddingTemplateFragment
import startup.AppInitializer as ScreenSetup
import app.task.DispatchTask
import textbinding.SpecialItemBinding
import viewbinding.ViewFinder

class Templete_Text_Activity : BaseActivity() {
    /**
     * Assigned only when the stored form type is non-empty. Reading it in any other case throws.
     */
    lateinit var weddingFormType: String
    lateinit var binding: SpecialItemBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        ScreenSetup.prepare()
        super.onCreate(savedInstanceState)

        // Bind the layout's views; a missing view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_templete_text, null, false)
        // Two ad slots: adFrame with adCard at the bottom, and adFrameLayout with adCardView at
        // the top.
        val bottomAdFrame = requireChildView(view, R.id.adFrame) as FrameLayout
        val topAdFrame = requireChildView(view, R.id.adFrameLayout) as FrameLayout
        requireChildView(view, R.id.appBar)
        val backButton = requireChildView(view, R.id.backButton) as ImageView
        val bottomAdCard = requireChildView(view, R.id.adCard) as MaterialCardView
        val topAdCard = requireChildView(view, R.id.adCardView) as MaterialCardView
        val contentBinding = ContentBinding(10, requireChildView(view, R.id.includeContent) as ConstraintLayout)
        val tabLayout = requireChildView(view, R.id.tabLayout) as TabLayout
        requireChildView(view, R.id.toolbar)
        requireChildView(view, R.id.toolbarTitle)
        val pager = requireChildView(view, R.id.pager) as ViewPager
        // The inflated root must be a ConstraintLayout, or this cast throws.
        binding = SpecialItemBinding(
            view as ConstraintLayout, bottomAdFrame, topAdFrame, backButton, bottomAdCard, topAdCard,
            contentBinding, tabLayout, pager
        )

        setContentView(binding.root)
        // The top and bottom ad loads have separate try blocks, so a failure in one does not skip
        // the other.
        try {
            val adLoader = AdLoader(
                this, binding.topAdCard, binding.topAdFrame)
            adLoader.adPosition = Position.TOP
            adLoader.load(ApplicationControler.remoteConfig?.getTemplateTop(), AdType.NATIVE)
        } catch (t: Exception) {
        }

        try {
            val adLoader = AdLoader(
                this, binding.bottomAdCard, binding.bottomAdFrame)
            adLoader.adPosition = Position.BOTTOM
            adLoader.load(ApplicationControler.remoteConfig?.getTemplateBottom(), AdType.BANNER)
        } catch (t: Exception) {
        }

        binding.contentBinding.root.setOnClickListener(ClickListener(8))
        // The comparisons are case-sensitive, so a value like "wedding form" falls into the last
        // else and shows both tabs.
        if (getSharedPreferences("Form_DB", MODE_PRIVATE)
                .getString("Check_Wedding_Form", "").equals("", false)
        ) {
            setupFormPager(binding.pager)
        } else {
            weddingFormType = getSharedPreferences("Form_DB", MODE_PRIVATE).getString("Check_Wedding_Form", "").toString()
            if (weddingFormType.equals("Wedding Form", false)) {
                // The wedding-only pager holds a single fragment, whatever number is passed to the
                // adapter.
                val adapter = TemplatePagerAdapter(
                    this.supportFragmentManager,
                    3
                )
                val weddingLabel = getString(R.string.wedding_label)
                adapter.addFragment(WeddingTemplateFragment(), weddingLabel)
                binding.pager.adapter = adapter
            } else if (weddingFormType.equals("Birthday Form", false)) {
                val adapter = TemplatePagerAdapter(
                    this.supportFragmentManager,
                    3
                )
                adapter.addFragment(BirthdayTemplateFragment(), getString(R.string.birthday_label))
                binding.pager.adapter = adapter
            } else {
                setupFormPager(binding.pager)
            }
        }
        // Every branch above gives the pager at least one tab, so tab 0 exists for the bolding
        // below.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.setSelectedTabIndicatorColor(getColor(R.color.gradient1))
        // The tab listener is added after setupWithViewPager has created the tabs.
        binding.tabLayout.addOnTabSelectedListener(ScreenTabListener(this, 3))

        // Same text color for normal and selected tabs
        binding.tabLayout.setTabTextColors(
            Color.BLACK,
            Color.BLACK
        )


        // Set initial state
        setTabBold(Templete_Text_Activity.DEFAULT_TAB, true)
        binding.backButton.setOnClickListener(ClickDispatcher(5, this))

    }

    /**
     * Used for an empty or unrecognised form type. Wedding lands at index 0 and birthday at index
     * 1, so DEFAULT_TAB bolds the wedding tab.
     */
    fun setupFormPager(viewPager: ViewPager) {
        // Pager with both the wedding and the birthday tab
        val adapter = TemplatePagerAdapter(
            this.supportFragmentManager,
            3
        )

        val weddingLabel = getString(R.string.wedding_label)
        adapter.addFragment(WeddingTemplateFragment(), weddingLabel)
        val birthdayLabel = getString(R.string.birthday_label)
        adapter.addFragment(BirthdayTemplateFragment(), birthdayLabel)

        // Set the adapter on the ViewPager
        viewPager.adapter = adapter
    }
     /**
      * Casts through TabLayout's child views: the strip at child 0, a LinearLayout per tab, and
      * the TextView at child 1. A different view tree makes a cast fail. Bold keeps the current
      * family, while normal resets to the default typeface.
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

    override fun onBackPressed() {
        // Creates the AdManager instance on demand, so the interstitial call is always reached and
        // super is never called here.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showInterstitial(
                this,
                "TemplateBackBtn",
                binding.contentBinding.root,
                DispatchTask(7, this)
            )
        }
    }

    companion object {

        /**
         * Index of the tab bolded at startup. Each pager setup puts a tab there.
         */
        const val DEFAULT_TAB = 0
    }
}

/**
 * File-private lookup that throws with the missing resource's name. It is a separate copy from the
 * same-named helpers in the other activity files.
 */
private fun requireChildView(root: View, id: Int): View =
    ViewFinder.findChildViewById(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
