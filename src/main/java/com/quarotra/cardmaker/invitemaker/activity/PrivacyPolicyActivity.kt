/*
 * Shows the privacy policy. The lazily built binding supplies the layout, and the back button
 * calls the base back handling. A string resource is parsed as legacy HTML into policyText, and
 * LinkMovementMethod makes its links tappable.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.listeners.TaskDispatcher
import app.ui.binding.ActivityPrivacyPolicyBinding as PrivacyBinding

class PrivacyPolicyActivity : CompatActivity() {
    private val binding = lazy(TaskDispatcher(4, this))


    companion object { const val initialState = 0 }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView((binding.value as PrivacyBinding) .root)
        (binding.value as PrivacyBinding) .backButton.setOnClickListener { super.onBackPressed() }
        (binding.value as PrivacyBinding) .policyText.text =
            Html.fromHtml(getString(2131886472), Html.FROM_HTML_MODE_LEGACY)
        (binding.value as PrivacyBinding) .policyText.movementMethod = LinkMovementMethod.getInstance()
    }
}
