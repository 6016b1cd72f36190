/*
 * Routes a View click to one action, chosen by the kind fixed at construction. Kinds 0 and 7
 * restart an image search from page 1 when a network is reported and show a retry snackbar
 * otherwise. Kinds 1 to 5 forward the click to the target's onBackPressed, and kind 6 dismisses a
 * dialog behind a static flag on TextStickerActivity. Only kind and target are held here; all
 * other state lives on the target or that flag.
 */
package app.click

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.MainActivityPixabay
import com.quarotra.cardmaker.invitemaker.activity.FormActivity
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity
import com.quarotra.cardmaker.invitemaker.activity.PrivacyPolicyActivity
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity
import app.fragments.PixabayFragment
import app.listeners.FlagResetRunnable

/**
 * kind picks the branch and fixes the type that target must have; a mismatch fails with
 * ClassCastException on click. Kinds outside 0 to 7 do nothing.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MainActivityPixabay
                val cm = view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo can be null with no network; the ?. call then gives null,
                // which is not true, so the retry branch runs.
                val nw = cm.activeNetworkInfo
                if (nw?.isConnectedOrConnecting == true) {
                    // images, scrollListener, adapter and progressBar must be set before the
                    // click, since each !! throws NullPointerException on null.
                    fragment.images!!.clear()

                    // Paging counters go back to their first-page values so the next load starts
                    // over in step with the emptied list.
                    fragment.scrollListener!!.apply {
                        currentPage = 1
                        loadedItemCount = 0
                        hasMore = true
                    }
                    // The adapter is notified after the clear, so the list shows empty while the
                    // fetch runs.
                    fragment.adapter!!.notifyDataSetChanged()
                    fragment.progressBar!!.visibility = View.VISIBLE
                    // The current searchQuery is reused, so the same search reloads from page 1.
                    fragment.fetchImages(1, fragment.searchQuery)
                } else {
                    fragment.showRetrySnackbar()
                }
            }

            1 -> {
                val activity = target as FormActivity
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as MyCreationPreviewActivity
                activity.onBackPressed()
            }

            3 -> {
                val activity = target as PrivacyPolicyActivity
                activity.onBackPressed()
            }

            4 -> {
                val activity = target as Templete_For_Ground_Activity
                activity.onBackPressed()
            }

            5 -> {
                val activity = target as Templete_Text_Activity
                activity.onBackPressed()
            }

            6 -> {
                val dialog = target as Dialog
                // Dismiss only once; the flag is handled again shortly after on the main thread
                if (!TextStickerActivity.isImageLoaded) {
                    dialog.dismiss()
                    // Setting the flag straight after dismissing makes a second click before the
                    // delayed post skip the branch.
                    TextStickerActivity.isImageLoaded = true
                    Handler(Looper.getMainLooper()).postDelayed(FlagResetRunnable(7), 10)
                }
            }

            7 -> {
                val fragment = target as PixabayFragment
                val cm = view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nw = cm.activeNetworkInfo
                if (nw?.isConnectedOrConnecting == true) {
                    fragment.images!!.clear()

                    // Same reset as kind 0, but this target keeps its paging counters in
                    // pageState.
                    fragment.pageState!!.apply {
                        currentPage = 1
                        loadedItemCount = 0
                        hasMore = true
                    }
                    fragment.adapter!!.notifyDataSetChanged()
                    fragment.progressBar!!.visibility = View.VISIBLE
                    fragment.fetchImages(1, fragment.searchQuery)
                } else {
                    fragment.showRetrySnackbar()
                }
            }
        }
    }
}
