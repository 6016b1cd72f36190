/*
 * Bridges a Runnable callback to a coroutine. Each run makes a new MainScope and launches
 * DelayedNavigation(activity, kind) in it, so navigation runs on the main dispatcher whatever
 * thread called run.
 */
package app.listeners

import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** What the language screen does after its ad: DelayedNavigation of the given kind, on the main thread. */
class AdCompletionRunnable(private val activity: LanguageActivity, private val kind: Int) : Runnable {
    override fun run() {
        MainScope().launch { DelayedNavigation(activity, kind)() }
    }
}
