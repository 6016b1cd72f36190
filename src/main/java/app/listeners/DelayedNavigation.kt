/*
 * A suspending step run from LanguageActivity. Kind 0 closes the activity with its exit
 * transition, and any other kind opens onboarding; in both cases it then waits 40 ms and applies
 * the saved language.
 */
package app.listeners

import android.content.Intent
import app.language.LanguageApplier
import androidx.core.os.LocaleListCompat
import prefs.AppContextHolder
import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity
import kotlinx.coroutines.delay
import com.quarotra.cardmaker.invitemaker.activity.AppHelpers

class DelayedNavigation(private val activity: LanguageActivity, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> activity.finishAfterTransition()
            else -> {
                val onboarding = Intent(activity, OnBoardingScreenActivity::class.java)
                activity.startActivity(onboarding)
            }
        }
        // delay suspends without blocking, so the coroutine's thread stays free during the 40 ms.
        delay(40)
        // The saved tag is applied twice: first through LanguageApplier, then to the activity
        // through AppHelpers.
        val locales = LocaleListCompat.forLanguageTags(AppContextHolder.getInstance().getLanguage())
        LanguageApplier.setLocales(locales)
        AppHelpers.applySavedLanguage(activity)
    }
}
