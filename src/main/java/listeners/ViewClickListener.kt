/*
 * Click listener for the list screen's header buttons; the action is picked by kind at click time.
 */
package listeners

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.MainUnSplashActivity
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.SearchActivity

/**
 * The Unsplash list's two header buttons: kind 0 goes back, any other kind searches Unsplash for
 * the button's own text.
 */
class ViewClickListener(private val activity: MainUnSplashActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 needs the clicked view to be a TextView; its text goes to
        // SearchActivity under the extra key "value".
        when (kind) {
            0 -> activity.onBackPressed()
            else -> activity.startActivity(
                Intent(activity, SearchActivity::class.java).putExtra("value", (view as TextView).text.toString())
            )
        }
    }
}
