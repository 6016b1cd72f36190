/*
 * Builds the invitation form screen. It inflates the layout, checks that every required view
 * exists, and packs the views into a FormBinding that the rest of the activity reads. Two ad slots
 * are loaded into the top and bottom cards. A ViewPager then shows a birthday form and a wedding
 * form, with a TabLayout bound to it. The skip and next buttons are also stored in static
 * companion fields, and setTabTitleBold reaches into the tab views to restyle a title. Back
 * presses are handed to AdManager.showInterstitial together with the loading overlay.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.invitation.form.BirthdayFormFragment
import app.invitation.form.WeddingFormFragment
import app.invitation.templates.ClickListener
import app.listeners.FormStateCallable
import app.listeners.ScreenTabListener
import components.TemplatePagerAdapter as FormPagerAdapter
import app.ads.AdManager
import app.ads.Position
import layouts.ContentBinding
import binding.FormBinding
import adloader.AdLoader
import adloader.AdType
import app.click.ClickDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.quarotra.cardmaker.invitemaker.R
import startup.AppInitializer

class FormActivity : BaseActivity() {
    /**
     * Assigned once in onCreate, before setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException, and only this class can replace it.
     */
    lateinit var binding: FormBinding
        private set

    companion object {
        @JvmField
        var skipButton: AppCompatButton? = null

        @JvmField
        var nextButton: AppCompatButton? = null

        // Makes the title of the tab at index i bold.
        @JvmStatic
        fun setTabTitleBold(formActivity: FormActivity, i: Int) {
            // Relies on the TabLayout's first child being a strip that holds one LinearLayout per
            // tab, with the title TextView at index 1 inside each. An i past the last tab makes
            // getChildAt return null, and the cast then throws NullPointerException. A different
            // view structure throws ClassCastException.
            val childAt = (formActivity.binding.tabLayout as TabLayout).getChildAt(0)
            val childAt2 = (childAt as ViewGroup).getChildAt(i) as LinearLayout
            val childAt3 = (childAt2).getChildAt(1) as TextView
            // Style 1 is Typeface.BOLD. Passing the current typeface keeps the font family and
            // changes only its style.
            childAt3.setTypeface(childAt3.getTypeface(), 1)
        }
    }

    /**
     * Does not call super.onBackPressed. The back action is handed to AdManager with the tag
     * "FormBackBtn", the loading overlay's root and a FormStateCallable for this activity.
     */
    override fun onBackPressed() {
        // Creates the shared AdManager on demand, so the interstitial call below has an instance
        // even if no earlier screen made one.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showInterstitial((this@FormActivity), "FormBackBtn", ((binding.loadingLayout as ContentBinding).root as ConstraintLayout), FormStateCallable(this, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so initialisation happens ahead of the base activity's own
        // setup.
        AppInitializer.initialize()
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached. The view is attached later through
        // setContentView.
        val inflate = (layoutInflater).inflate(R.layout.activity_form, null as ViewGroup?, false)
        val findViewById = inflate.findViewById<View?>(R.id.bannerView)
        // Each lookup below follows the same rule. A missing ID throws NullPointerException
        // through missingView with the resource name, so the binding never holds a null view. A
        // view of the wrong type throws ClassCastException instead.
        val frameLayout2: FrameLayout? = if (findViewById == null) {
            missingView(inflate, R.id.bannerView)

        } else {
            findViewById as FrameLayout
        }
        val findViewById2 = inflate.findViewById<View?>(R.id.bottom_container)
        val frameLayout3: FrameLayout? = if (findViewById2 == null) {
            missingView(inflate, R.id.bottom_container)

        } else {
            findViewById2 as FrameLayout
        }
        val findViewById3 = inflate.findViewById<View?>(R.id.linearLayout)
        val linearLayout: AppBarLayout? = if (findViewById3 == null) {
            missingView(inflate, R.id.linearLayout)

        } else {
            findViewById3 as AppBarLayout
        }
        val findViewById4 = inflate.findViewById<View?>(R.id.logo_iv)
        val imageView: ImageView? = if (findViewById4 == null) {
            missingView(inflate, R.id.logo_iv)

        } else {
            findViewById4 as ImageView
        }
        val findViewById5 = inflate.findViewById<View?>(R.id.next_btn)
        val button2: AppCompatButton? = if (findViewById5 == null) {
            missingView(inflate, R.id.next_btn)

        } else {
            findViewById5 as AppCompatButton
        }
        val findViewById6 = inflate.findViewById<View?>(R.id.skip_btn)
        val button3: AppCompatButton? = if (findViewById6 == null) {
            missingView(inflate, R.id.skip_btn)

        } else {
            findViewById6 as AppCompatButton
        }
        val findViewById7 = inflate.findViewById<View?>(R.id.top_ad_card)
        val materialCardView: MaterialCardView? = if (findViewById7 == null) {
            missingView(inflate, R.id.top_ad_card)

        } else {
            findViewById7 as MaterialCardView
        }
        val findViewById8 = inflate.findViewById<View?>(R.id.top_banner_ad_card)
        val materialCardView2: MaterialCardView? = if (findViewById8 == null) {
            missingView(inflate, R.id.top_banner_ad_card)

        } else {
            findViewById8 as MaterialCardView
        }
        val findViewById9 = inflate.findViewById<View?>(R.id.top_content)
        // The top_content layout is wrapped in its own ContentBinding. The code later reads it as
        // loadingLayout and passes its root as the overlay for the interstitial.
        val contentBinding: ContentBinding? = if (findViewById9 == null) {
            missingView(inflate, R.id.top_content)

        } else {
            (ContentBinding(10, findViewById9 as ConstraintLayout))
        }
        val findViewById10 = inflate.findViewById<View?>(R.id.tabs)
        val tabLayout2: TabLayout? = if (findViewById10 == null) {
            missingView(inflate, R.id.tabs)

        } else {
            findViewById10 as TabLayout
        }
        val findViewById11 = inflate.findViewById<View?>(R.id.toolBar)
        val toolbar: Toolbar? = if (findViewById11 == null) {
            missingView(inflate, R.id.toolBar)

        } else {
            findViewById11 as Toolbar
        }
        val findViewById12 = inflate.findViewById<View?>(R.id.tv_title)
        val textView: TextView? = if (findViewById12 == null) {
            missingView(inflate, R.id.tv_title)

        } else {
            findViewById12 as TextView
        }
        val findViewById13 = inflate.findViewById<View?>(R.id.view_pager)
        val viewPager: ViewPager? = if (findViewById13 == null) {
            missingView(inflate, R.id.view_pager)

        } else {
            findViewById13 as ViewPager
        }
        // The inflated root itself must be a RelativeLayout, or this cast throws.
        val relativeLayout: RelativeLayout = (inflate) as RelativeLayout
        val formBinding = FormBinding(0)
        formBinding.root = relativeLayout
        formBinding.bottomAdContainer = frameLayout2
        formBinding.topAdContainer = frameLayout3
        formBinding.backButton = imageView
        formBinding.nextButton = button2
        formBinding.skipButton = button3
        formBinding.bottomAdCard = materialCardView
        formBinding.topAdCard = materialCardView2
        formBinding.loadingLayout = contentBinding
        formBinding.tabLayout = tabLayout2
        formBinding.titleText = textView
        formBinding.viewPager = viewPager
        // Must be assigned before setContentView, which reads binding.root, and before any
        // listener or ad loader reads binding.
        binding = formBinding
        setContentView(binding.root as RelativeLayout)
        val constraintLayout = ((binding.loadingLayout as ContentBinding).root as ConstraintLayout)
        // Setting a click listener makes the overlay clickable, so taps on it are consumed there
        // instead of reaching views behind it.
        constraintLayout.setOnClickListener(ClickListener(2))
        // Each ad loader sits in its own try block. A failure while building or loading one slot
        // is swallowed and stops neither the other slot nor the rest of onCreate.
        try {
            AdLoader(
                this, (binding.topAdCard as MaterialCardView), (binding.topAdContainer as FrameLayout)
            ).apply {
                position = Position.TOP
                // The top slot gets a native ad whose unit comes from the remote config. If
                // remoteConfig is null, load receives null.
                load(ApplicationControler.remoteConfig?.getFormTop(), AdType.NATIVE)
            }
        } catch (e: Exception) {
        }
        try {
            AdLoader(
                this, (binding.bottomAdCard as MaterialCardView), (binding.bottomAdContainer as FrameLayout)
            ).apply {
                position = Position.BOTTOM
                // The bottom slot loads a banner, with the unit taken from getFormBottom.
                load(ApplicationControler.remoteConfig?.getFormBottom(), AdType.BANNER)
            }
        } catch (e: Exception) {
        }
        // Looked up after setContentView, so these are the same button objects already stored in
        // binding.skipButton and binding.nextButton.
        val findViewById15: AppCompatButton? = (findViewById(R.id.skip_btn))
        skipButton = findViewById15
        val findViewById16: AppCompatButton? = (findViewById(R.id.next_btn))
        nextButton = findViewById16
        val viewPager2 = (binding.viewPager as ViewPager)
        // fragments and titles are added in matching order: page 0 is the birthday form and page 1
        // the wedding form. Keeping both lists in step keeps each title index lined up with its
        // fragment.
        viewPager2.setAdapter(FormPagerAdapter(supportFragmentManager, 1).apply {
            fragments.add(BirthdayFormFragment())
            titles.add(getString(R.string.birthday))
            fragments.add(WeddingFormFragment())
            titles.add(getString(R.string.wedding_text))
        })
        (binding.tabLayout as TabLayout).setupWithViewPager(binding.viewPager as ViewPager)
        (binding.tabLayout as TabLayout).setSelectedTabIndicatorColor(Color.parseColor("#e88288"))
        (binding.tabLayout as TabLayout).setTabTextColors(
            Color.parseColor("#FF000000"), Color.parseColor("#e88288")
        )
        (binding.tabLayout as TabLayout).addOnTabSelectedListener(ScreenTabListener(this, 1))
        (binding.backButton as ImageView).setOnClickListener(ClickDispatcher(1, this))
    }

   /**
    * Always throws, so each lookup's null branch has type Nothing. getResourceName turns the
    * numeric ID into its package:type/name form for the message, and a null rootView throws at the
    * !! first.
    */
   private fun missingView(rootView: View?, viewId: Int): Nothing {
        val resourceName = rootView!!.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
