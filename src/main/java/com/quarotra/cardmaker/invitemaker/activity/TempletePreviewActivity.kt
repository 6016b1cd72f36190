/*
 * Shows the preview of a saved template. onCreate binds each view by id and builds the binding by
 * hand. It then loads a bottom banner and launches a main-thread coroutine that loads the picture
 * named by the "picname" extra. It also copies file names and position from the extras and the
 * form type from the "Form_DB" preferences. Back shows an interstitial through AdManager.
 * exitPreview performs the framework back step and finishes, and active follows the resumed state.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.ads.Position
import adloader.AdLoader
import adloader.AdType
import app.ads.AdManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.quarotra.cardmaker.invitemaker.R
import app.listeners.PreviewClickListener
import app.listeners.PreviewTextStickerTask
import components.TemplatePreviewStickerHandler
import layouts.ContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import previewbinding.TempletePreviewBinding
import startup.AppInitializer as ScreenSetup
import viewbinding.ViewFinder

class TempletePreviewActivity : BaseActivity() {

    lateinit var binding: TempletePreviewBinding
    /**
     * Filled from the "backgroundfileName" extra in onCreate.
     */
    @JvmField var backgroundFileName: String? = null
    /**
     * Filled from the "fourGroundfileName" extra in onCreate.
     */
    @JvmField var foregroundFileName: String? = null
    /**
     * Filled from the "position" extra in onCreate.
     */
    @JvmField var position: String? = null
    /**
     * Stays null unless the stored "Check_Wedding_Form" value is non-empty.
     */
    @JvmField var weddingForm: String? = null
    /**
     * Set true in onResume, false in onPause, and true again by exitPreview.
     */
    @JvmField var active = true
    override fun onBackPressed() {
        // Creates the AdManager instance on demand, so the check that follows always passes. Back
        // never calls super here; the framework back step only runs through exitPreview.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showInterstitial(
                this,
                "MainActivityFormBtn",
                binding.contentBinding.root,
                PreviewTextStickerTask(this, 0)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenSetup.prepare()
        super.onCreate(savedInstanceState)

        // Bind the layout's views; a missing view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_templete_preview, null, false)
        // Each lookup throws with the resource name if the id is missing. The appBarLayout,
        // toolbar and toolbarTitle results are discarded, so those calls only check that the views
        // exist.
        val bannerContainer = requireChildView(view, R.id.adFrameLayout) as FrameLayout
        requireChildView(view, R.id.appBarLayout)
        val backButton = requireChildView(view, R.id.backButton) as ImageView
        val previewImage = requireChildView(view, R.id.previewImage) as ImageView
        val bannerCard = requireChildView(view, R.id.adCardView) as MaterialCardView
        val contentBinding = ContentBinding(10, requireChildView(view, R.id.includeContent) as ConstraintLayout)
        val nextButton = requireChildView(view, R.id.nextButton) as AppCompatButton
        requireChildView(view, R.id.toolbar)
        requireChildView(view, R.id.toolbarTitle)
        // The inflated root must be a ConstraintLayout, or this cast throws.
        binding = TempletePreviewBinding(
            view as ConstraintLayout, bannerContainer, backButton, previewImage, bannerCard,
            contentBinding, nextButton
        )
        setContentView(binding.root)
        // Ad loading is wrapped so that any exception is ignored and onCreate goes on. If
        // remoteConfig is null, the safe call passes null as the ad id.
        try {
            val adLoader = AdLoader(
                this, binding.bannerCard, binding.bannerContainer)
            adLoader.adPosition = Position.BOTTOM
            adLoader.load(ApplicationControler.remoteConfig?.getEditorBottom(), AdType.BANNER)
        } catch (t: Exception) {
        }

        // Initialize click listeners
        binding.backButton.setOnClickListener(PreviewClickListener(this, 0))

        // Initialize intent extras and data
        val sb: Bundle = intent.extras!!

        // Load the saved template
        val picName: String? = sb.getString("picname")
        // picName may be null if the extra is absent. The extras bundle above is read with !!, so
        // starting this screen without extras throws first.
        CoroutineScope(Dispatchers.Main).launch(block = TemplatePreviewStickerHandler(this, picName, null, 1))

        // The foreground and background names are read from the extras after the coroutine is
        // launched.
        foregroundFileName = sb.getString("fourGroundfileName")
        backgroundFileName = sb.getString("backgroundfileName")
        position = intent.getStringExtra("position")

        // getString returns the "" default when the key is absent. That case, and a stored empty
        // string, leave weddingForm unchanged.
        if (getSharedPreferences("Form_DB", MODE_PRIVATE)
                .getString("Check_Wedding_Form", "").equals("", false)
        ) {
            Log.d("checkformfragment", "$weddingForm   preview activity not data")
            // Leave weddingForm as it is
        } else {
            // This branch is only reached with a non-empty stored value, so weddingForm gets that
            // exact string.
            weddingForm = getSharedPreferences("Form_DB", MODE_PRIVATE)
                .getString("Check_Wedding_Form", "").toString()
            Log.d("checkformfragment", "$weddingForm   preview activity")
            weddingForm = getSharedPreferences("Form_DB", MODE_PRIVATE)
                .getString("Check_Wedding_Form", "").toString()
        }

        // Set up next button click listener
        binding.nextButton.setOnClickListener(PreviewClickListener(this, 1))

    }

    override fun onResume() {
        super.onResume()
        active = true
        Log.d("TAG1234", "onResume()")
    }

    override fun onPause() {
        super.onPause()
        active = false
        Log.d("TAG123", "Back Button Click")
        Log.d("TAG1234", "onPause()")
    }

    companion object {
        @JvmStatic
        fun exitPreview(activity: TempletePreviewActivity) {
            activity.superOnBackPressed()
            activity.finish()
            activity.active = true
        }

        const val DEFAULT_INDEX = 0
    }
    /**
     * Lets companion code call the superclass onBackPressed, which it could not reach directly.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}

/**
 * A private top-level function visible only in this file. A missing id throws, naming the resource
 * in "package:type/entry" form, for example "…:id/backButton".
 */
private fun requireChildView(root: View, id: Int): View =
    ViewFinder.findChildViewById(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
