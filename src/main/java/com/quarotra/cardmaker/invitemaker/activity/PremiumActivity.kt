/*
 * Shows the premium purchase screen from a binding that PremiumBindingTask(this, 0) builds lazily
 * the first time onCreate calls getBinding. onCreate makes the terms text's links clickable,
 * pulses the purchase button, sets up BillingStore and reveals the close buttons after a
 * remote-configured delay. Leaving goes through handleIapFlow, which hands AdManager a
 * PremiumBindingTask carrying index 1, 2 or 3.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.invitation.templates.ClickListener
import app.ads.AdManager
import anim.AnimationCallback
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingStore
import app.task.DispatchTask
import com.quarotra.cardmaker.invitemaker.R
import app.listeners.PremiumBindingTask
import app.listeners.PremiumPurchaseClickListener
import app.listeners.RatePromptCallback
import app.ui.binding.PremiumBinding
import remoteconfig.RemoteConfigRegistry
import prefs.AppContextHolder

class PremiumActivity : BaseActivity() {
    /**
     * PremiumBindingTask is the lazy initializer; getBinding casts the resulting value to
     * PremiumBinding.
     */
    private val binding = lazy(PremiumBindingTask(this, 0))

    /**
     * Checks shouldLogEvents first, so that case uses index 1 through showInterstitial even when
     * the screen was opened from DrawerActivity. Otherwise a drawer launch uses index 2 through
     * showImmediately, with the arguments in reverse order, and every other launch uses index 3
     * through showInterstitial.
     */
    fun handleIapFlow() {

        if (AppContextHolder.getInstance().shouldLogEvents()) {
            AdManager.showInterstitial(
                this,
                PremiumBindingTask(this, 1)
            )
        } else if (intent.getStringExtra("checkFlowForIAP")
                == "DrawerActivity"
        ) {
            AdManager.showImmediately(
                PremiumBindingTask(this, 2),
                this
            )
        } else {
            AdManager.showInterstitial(
                this,
                PremiumBindingTask(this, 3)
            )
        }
    }

    fun getBinding(): PremiumBinding = binding.value as PremiumBinding

    /**
     * Opened from the drawer, back finishes directly. Otherwise back does nothing until
     * ApplicationControler.isInitialized (remote iap_back_navigation_control) is true, and then it goes through handleIapFlow.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("checkFlowForIAP")
                == "DrawerActivity"
        ) {
            finish()
        } else if (!ApplicationControler.isInitialized) {
            return
        } else {
            handleIapFlow()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getBinding().root)

        getBinding().termsText.movementMethod = LinkMovementMethod.getInstance()
        getBinding().termsText.setLinkTextColor(resources.getColor(R.color.privacy_color))
        getBinding().termsText.movementMethod = LinkMovementMethod.getInstance()
        getBinding().priceText.text = ""

        (getBinding().toolbar.value as ConstraintLayout).setOnClickListener(ClickListener(6))
        val loadAnimation: Animation = AnimationUtils.loadAnimation(
            this,
            R.anim.zoom_in_zoom_out
        )
        getBinding().purchaseButton.startAnimation(loadAnimation)

        loadAnimation.setAnimationListener(AnimationCallback(this, 2))
        if (AppContextHolder.getInstance().shouldLogEvents()) {
            AppHelpers.logEvent(this, "Premium_onCreate")
        }
        BillingStore.setup(this, DispatchTask(5, this), RatePromptCallback(4))

        val imageView = getBinding().closeButton
        val imageView2 = getBinding().closeButtonAlt
        // The close buttons appear after iap_cross_delay seconds. For example, 3 gives a 3000 ms
        // delay, and 0 shows them on the next main-loop turn.
        Handler(Looper.getMainLooper()).postDelayed({
            if (imageView != null) {
                imageView.visibility = View.VISIBLE
            }
            if (imageView2 != null) {
                imageView2.visibility = View.VISIBLE
            }
        }, RemoteConfigRegistry.getInstance().getLong("iap_cross_delay") * 1000.toLong())

        // Indices 0 and 1 go to the two close buttons, and 2 to the purchase button.
        getBinding().closeButton.setOnClickListener(
            PremiumPurchaseClickListener(this, 0)
        )
        getBinding().closeButtonAlt.setOnClickListener(
            PremiumPurchaseClickListener(this, 1)
        )
        getBinding().purchaseButton.setOnClickListener(
            PremiumPurchaseClickListener(this, 2)
        )
    }

    companion object { const val initialState = 0 }
}
