/*
 * Shows one saved creation at full size. The file path comes from the "file" intent extra, Glide
 * loads it into the preview image, and a bottom banner ad is loaded into the ad card. The share
 * and download buttons each get an ImageSaveClickListener for the same file, with modes 0 and 1,
 * and the back button gets a ClickDispatcher. onBackPressed hands a PreviewBackAction to the
 * helper imported as InterstitialAds. Views are checked with the Elvis operator, so any missing ID
 * throws before PreviewBinding is built.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.quarotra.cardmaker.invitemaker.R
import app.ads.AdManager as InterstitialAds
import app.ads.Position
import adloader.AdLoader
import adloader.AdType
import preview.PreviewBinding
import app.click.ClickDispatcher
import app.listeners.ImageSaveClickListener
import app.listeners.TaskDispatcher as PreviewBackAction
import startup.AppInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class MyCreationPreviewActivity : BaseActivity() {
    lateinit var binding: PreviewBinding
        private set

    companion object {
        @JvmField
        var isLoading = false

        @JvmField
        var wasSaved = false
    }

    override fun onBackPressed() {
        // Does not call super.onBackPressed. A PreviewBackAction and this activity are passed to
        // InterstitialAds.show.
        InterstitialAds.show(PreviewBackAction(2, this), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppInitializer.initialize()
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(
            R.layout.activity_preview,
            null as ViewGroup?,
            false
        )
        // The Elvis branch runs only when the ID is absent, and it always throws, so each later
        // cast sees a non-null view. A view of another type throws ClassCastException.
        val findViewById = inflate.findViewById<View?>(R.id.bottom_container)
            ?: missingView(inflate, R.id.bottom_container)
        val frameLayout: FrameLayout = findViewById as FrameLayout
        val findViewById2 = inflate.findViewById<View?>(R.id.logo_iv)
            ?: missingView(inflate, R.id.logo_iv)
        val imageView: ImageView = findViewById2 as ImageView
        val findViewById3 = inflate.findViewById<View?>(R.id.img_download)
            ?: missingView(inflate, R.id.img_download)
        val imageView2: ImageView = findViewById3 as ImageView
        val findViewById4 = inflate.findViewById<View?>(R.id.img_preview)
            ?: missingView(inflate, R.id.img_preview)
        val imageView3: ImageView = findViewById4 as ImageView
        val findViewById5 = inflate.findViewById<View?>(R.id.top_banner_ad_card)
            ?: missingView(inflate, R.id.top_banner_ad_card)
        // The only MaterialCardView given to PreviewBinding, so binding.adCard, cast to
        // MaterialCardView below, refers to this card.
        val mediumTemplate: MaterialCardView = findViewById5 as MaterialCardView
        val findViewById6 = inflate.findViewById<View?>(R.id.img_share)
            ?: missingView(inflate, R.id.img_share)
        val imageView4: ImageView = findViewById6 as ImageView
        // toolBar and tv_title must exist even though they are not passed to PreviewBinding. A
        // missing one throws here.
        val findViewById7 = inflate.findViewById<View?>(R.id.toolBar)
            ?: missingView(inflate, R.id.toolBar)
        val toolbar: Toolbar = findViewById7 as Toolbar
        val findViewById8 = inflate.findViewById<View?>(R.id.tv_title)
            ?: missingView(inflate, R.id.tv_title)
        val textView: TextView = findViewById8 as TextView
        val linearLayout2: LinearLayout = inflate as LinearLayout
        binding = PreviewBinding(
            linearLayout2,
            frameLayout,
            imageView,
            imageView2,
            imageView3,
            mediumTemplate,
            imageView4,
            3
        )
        setContentView(binding.root as LinearLayout)
        val stringExtra = intent.getStringExtra("file")
        // A missing "file" extra makes !! throw NullPointerException, so this screen must be
        // started with that extra set.
        val file = File(stringExtra!!)
        // Dispatchers.Main dispatches the block to a later turn of the main looper, so the Glide
        // request starts after onCreate returns.
        CoroutineScope(Dispatchers.Main).launch {
            Glide.with(this@MyCreationPreviewActivity).load(file).into(binding.previewImage as ImageView)
        }
        Log.d("checkimagesave111", file.toString())

        // A failure while building or loading the banner is caught and ignored, so the buttons
        // below are still wired.
        try {
            AdLoader(
                this,
                binding.adCard as MaterialCardView,
                binding.adContainer as FrameLayout
            ).apply {
                position = Position.BOTTOM
            }.load(ApplicationControler.remoteConfig?.getPreviewBottom(), AdType.BANNER)
        } catch (e: Exception) {
        }
        (binding.shareButton as ImageView).setOnClickListener(ImageSaveClickListener(this, file, 0))
        (binding.downloadButton as ImageView).setOnClickListener(ImageSaveClickListener(this, file, 1))
        (binding.backButton as ImageView).setOnClickListener(ClickDispatcher(2, this))
    }

   private fun missingView(rootView: View?, viewId: Int): Nothing {
        // Uses safe calls, so a null rootView gives a message ending in null instead of failing
        // here. The method always throws.
        val resourceName = rootView?.resources?.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
