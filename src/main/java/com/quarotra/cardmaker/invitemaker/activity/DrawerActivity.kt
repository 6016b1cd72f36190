/*
 * Builds the side-menu screen entirely in `onCreate`. It shows the app version, loads a native ad
 * at the top, and shows or hides the purchase and consent rows based on premium, rating and
 * consent state. Each remaining row gets a click handler that opens another screen, opens the
 * consent form, or closes the menu. No state is kept beyond `versionName`.
 */
package com.quarotra.cardmaker.invitemaker.activity

import adloader.AdLoader
import adloader.AdType
import app.ads.Position
import prefs.AppContextHolder
import app.ui.binding.DrawerLayoutBinding
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.listeners.DrawerClickListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class DrawerActivity : BaseActivity(){

    private var versionName: String? = null
    private  val binding: DrawerLayoutBinding by lazy { DrawerLayoutBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            // When `versionName` is null, the label keeps whatever text the layout gives it.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
            if (versionName != null) {
                binding.version.text = "Version $versionName"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        try {
            // Requests a native ad for the top position, using the unit from remote config; that
            // unit is null when `remoteConfig` is null. Any exception is swallowed, so the menu
            // still opens without an ad.
            AdLoader(
                this@DrawerActivity,
                binding.applovinLayout,
                binding.adContainer
            )
                .setPosition(
                    Position.TOP
                ).load(
                    ApplicationControler.remoteConfig?.getDrawerTop(),
                    AdType.NATIVE
                )
        } catch (_: Exception) {
        }
        // `RemoveAdsPur` is hidden when any one of three conditions holds: `cacheExpiration`
        // equals 3, the "is_Rate_Given" preference is true, or the user is premium.
        if (ApplicationControler.cacheExpiration ==3L || AppContextHolder.getInstance().preferences.getBoolean("is_Rate_Given", false)||AppContextHolder.getInstance().isPremium()) {
            binding.RemoveAdsPur.visibility = View.GONE
        }

        try {
            // The cast of `appContext.value` throws if it isn't a `Context`; the catch below then
            // leaves the consent row as the layout defines it.
            val consentInformation =
                UserMessagingPlatform.getConsentInformation(AppContextHolder.appContext.value as Context)
            val privacyOptionsStatus = consentInformation.privacyOptionsRequirementStatus

            // Only `REQUIRED` shows the row; `NOT_REQUIRED` and `UNKNOWN` both hide it.
            if (privacyOptionsStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                binding.changeConsentLayout.visibility = View.VISIBLE;
            } else {
                binding.changeConsentLayout.visibility = View.GONE;
            }
        } catch (ex: Exception) {
            ex.printStackTrace();
        }

        binding.apply {

            // `RemoveadsPur` and `RemoveAdsPur` are two different views; premium swaps the first
            // for `removePurchase`.
            if (AppContextHolder.getInstance().isPremium()){
                removePurchase.visibility = View.VISIBLE
                RemoveadsPur.visibility = View.GONE
            }
            closeDrawer.setOnClickListener {
                finish()
            }

            removePurchase.setOnClickListener {
                val intent = Intent(
                    this@DrawerActivity,
                    PremiumActivity::class.java
                )
                startActivity(intent)
            }

            RemoveadsPur.setOnClickListener {
                // Delegates the click to a `DrawerClickListener` built with this activity and the
                // value 2.
                DrawerClickListener(this@DrawerActivity, 2).onClick(it)
            }

            changeConsent.setOnClickListener {
                showPrivacyOptionsForFacebook()
            }

            RemoveAdsPur.setOnClickListener {
                startActivity(
                    Intent(this@DrawerActivity, MyCreationActivity::class.java)
                )
            }

            drawerCardDesign.setOnClickListener {
                startActivity(Intent(this@DrawerActivity, FormActivity::class.java))
            }

            drawerHome.setOnClickListener {
                // This activity is not finished here, so each click stacks a new screen above the
                // menu; the same holds for the other rows that open screens.
                startActivity(Intent(this@DrawerActivity, SpleshScreenActivity::class.java))
            }

            feedbackMenu.setOnClickListener {
                startActivity(Intent(this@DrawerActivity, FeedbackActivity::class.java))
            }
        }

    }

    /** Shows the consent platform's privacy options form, where the user can change the consent given. */
    private fun showPrivacyOptionsForFacebook() {
        // The completion callback is empty, so the form's result and any error are ignored.
        UserMessagingPlatform.showPrivacyOptionsForm(this) { }
    }

    companion object { const val DEFAULT_MODE = 0 }
}
