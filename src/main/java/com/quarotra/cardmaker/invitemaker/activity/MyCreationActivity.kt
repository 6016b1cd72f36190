/*
 * Lists the user's saved creations. onCreate inflates and checks the layout, builds a
 * MyCreationBinding, and starts with the swipe-refresh spinner on while a CreationRefresher is
 * posted to run 300 ms later. loadCreations looks for an "Invitation Maker" folder under the
 * public Downloads directory. It either shows the empty view or starts a background thread running
 * DispatchTask on that folder. gridLayoutManager, creationAdapter, creationList and handler are
 * public JVM fields, readable and writable by any object holding this activity. Back presses go to
 * AdManager.showInterstitial with the loading overlay.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.AdManager
import app.adapters.ActivityAdapter
import app.listeners.CreationClickListener
import app.listeners.CreationRefresher
import app.task.ActivityCallback
import app.task.DispatchTask as CreationBackAction
import app.tasks.DispatchTask
import binding.MyCreationBinding
import layouts.ContentBinding
import app.invitation.templates.ClickListener
import startup.AppInitializer
import com.google.android.material.card.MaterialCardView
import com.quarotra.cardmaker.invitemaker.R
import java.io.File

class MyCreationActivity : BaseActivity() {
    /**
     * Set once in onCreate, before setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MyCreationBinding
        private set

    @JvmField var gridLayoutManager: GridLayoutManager? = null
    @JvmField var creationAdapter: ActivityAdapter? = null
    /**
     * The list reference is fixed but its contents can change. Elements are typed Any.
     */
    @JvmField val creationList = ArrayList<Any>()
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity.
     */
    @JvmField val handler = Handler()

    companion object {
        /** Static tags that the helper classes read when they touch this screen. */
        const val INITIAL_POSITION = 0
        const val itemCount = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // A failure in AppInitializer is printed, and onCreate continues with super.onCreate.
        try {
            AppInitializer.initialize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        val inflate = (layoutInflater).inflate(R.layout.activity_creation, null as ViewGroup?, false)
        val findViewById = inflate.findViewById<View?>(R.id.bannerView)
        // The presence check applies to every ID here, including mid_add_relativ_layout,
        // top_title_ad_view, txt_empty, toolBar and tv_title. Removing any of them from the layout
        // makes onCreate throw NullPointerException via missingView.
        val frameLayout2: FrameLayout? = if (findViewById == null) {
            missingView(inflate, R.id.bannerView)

        } else {
            (findViewById) as FrameLayout
        }
        val findViewById2 = inflate.findViewById<View?>(R.id.bottom_container)
        val frameLayout3: FrameLayout? = if (findViewById2 == null) {
            missingView(inflate, R.id.bottom_container)

        } else {
            findViewById2 as FrameLayout
        }
        val findViewById3 = inflate.findViewById<View?>(R.id.logo_iv)
        val imageView: ImageView? = if (findViewById3 == null) {
            missingView(inflate, R.id.logo_iv)

        } else {
            findViewById3 as ImageView
        }
        val findViewById4 = inflate.findViewById<View?>(R.id.mid_add_relativ_layout)
        val relativeLayout: RelativeLayout? = if (findViewById4 == null) {
           (missingView(inflate, R.id.mid_add_relativ_layout))
        } else {
            findViewById4 as RelativeLayout
        }
        val findViewById5 = inflate.findViewById<View?>(R.id.my_creation_mid_server_ad_layout_ad_view)
        val button4: AppCompatButton? = if (findViewById5 == null) {
            missingView(inflate, R.id.my_creation_mid_server_ad_layout_ad_view)

        } else {
            findViewById5 as AppCompatButton
        }
        val findViewById6 = inflate.findViewById<View?>(R.id.top_ad_card)
        val materialCardView: MaterialCardView? = if (findViewById6 == null) {
            missingView(inflate, R.id.top_ad_card)

        } else {
            findViewById6 as MaterialCardView
        }
        val findViewById7 = inflate.findViewById<View?>(R.id.top_banner_ad_card)
        val materialCardView2: MaterialCardView? = if (findViewById7 == null) {
            missingView(inflate, R.id.top_banner_ad_card)

        } else {
           (findViewById7) as MaterialCardView
        }
        val findViewById8 = inflate.findViewById<View?>(R.id.top_content)
        val contentBinding: ContentBinding? = if (findViewById8 == null) {
            missingView(inflate, R.id.top_content)

        } else {
           (ContentBinding(10, findViewById8 as ConstraintLayout))
        }
        val findViewById9 = inflate.findViewById<View?>(R.id.top_title_ad_view)
        val imageView2: ImageView? = if (findViewById9 == null) {
            missingView(inflate, R.id.top_title_ad_view)

        } else {
            findViewById9 as ImageView
        }
        val findViewById10 = inflate.findViewById<View?>(R.id.txtNoData)
        val relativeLayout2: RelativeLayout? = if (findViewById10 == null) {
            missingView(inflate, R.id.txtNoData)

        } else {
            findViewById10 as RelativeLayout
        }
        val findViewById14 = inflate.findViewById<View?>(R.id.txt_empty)
        val textView2: TextView? = if (findViewById14 == null) {
            missingView(inflate, R.id.txt_empty)

        } else {
            findViewById14 as TextView
        }
        val findViewById11 = inflate.findViewById<View?>(R.id.myCreation)
        val recyclerView: RecyclerView? = if (findViewById11 == null) {
            missingView(inflate, R.id.myCreation)

        } else {
            findViewById11 as RecyclerView
        }
        // The inflated root must be a SwipeRefreshLayout. It is the only SwipeRefreshLayout given
        // to MyCreationBinding, which receives it twice, and both binding.root and
        // binding.swipeRefresh are cast to that type.
        val layout: SwipeRefreshLayout = (inflate) as SwipeRefreshLayout
        val findViewById12 = inflate.findViewById<View?>(R.id.toolBar)
        val linearLayout3: LinearLayout? = if (findViewById12 == null) {
            missingView(inflate, R.id.toolBar)

        } else {
            (findViewById12 as LinearLayout)
        }
        val findViewById13 = inflate.findViewById<View?>(R.id.tv_title)
        val textView: TextView? = if (findViewById13 == null) {
            missingView(inflate, R.id.tv_title)

        } else {
            findViewById13 as TextView
        }
        binding = MyCreationBinding(layout, frameLayout2, frameLayout3, imageView, button4, materialCardView, materialCardView2, contentBinding, relativeLayout2, recyclerView, layout)
        // binding is assigned just before this, so the listeners wired below can read it.
        setContentView(binding.root as SwipeRefreshLayout)
        val constraintLayout = (binding.loadingLayout as ContentBinding).root as ConstraintLayout
        // A click listener on the overlay makes it clickable, so taps on it are consumed there.
        constraintLayout.setOnClickListener(ClickListener(3))
        (binding.createButton as AppCompatButton).setOnClickListener(CreationClickListener(this, 0))
        (binding.backButton as ImageView).setOnClickListener(CreationClickListener(this, 1))
        (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = true
        // The spinner was switched on just above. CreationRefresher runs on the main looper 300 ms
        // later, after onCreate has returned.
        Handler(Looper.getMainLooper()).postDelayed(CreationRefresher(this, 0), 300L)
        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(ActivityCallback(12, this))
    }

   /**
    * Always throws NullPointerException with the resource's package:type/name, so the null
    * branches above have type Nothing. A null rootView throws at the !! before the name is read.
    */
   private fun missingView(rootView: View?, viewId: Int): Nothing {
        val resourceName = rootView!!.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Reads the saved creations folder on a background thread, or shows the empty state if it does not exist.
    fun loadCreations() {
        // File(parent, child) resolves the leading-slash child under the Downloads directory,
        // giving Downloads/Invitation Maker.
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "/Invitation Maker"
        )
        // With no folder there is nothing to scan: the spinner stops, emptyView becomes visible
        // and no thread is started.
        if (!folder.exists()) {
            (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
            (binding.emptyView as RelativeLayout).setVisibility(View.VISIBLE)
            return
        }
        // When the folder exists, the scan runs on a new plain thread. On this path the method
        // leaves the spinner and the empty view as they are.
        Thread(DispatchTask(folder, 6, this)).start()
    }


    /**
     * Does not call super.onBackPressed. AdManager is created on demand, and the tag
     * "WorkBackBtn", the loading overlay's root and a CreationBackAction for this activity are
     * passed to showInterstitial.
     */
    override fun onBackPressed() {
        if (AdManager.instance == null) {
           AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showInterstitial(
                this@MyCreationActivity, "WorkBackBtn",
                (binding.loadingLayout as ContentBinding).root as ConstraintLayout,
                CreationBackAction(3, this)
            )
        }
    }
}
