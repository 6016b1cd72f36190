/*
 * Handles a tap on one template card, whose adapter, item and position are fixed when the listener
 * is built. While the adapter's shared busy flag is set, taps are ignored; otherwise the flag is
 * set and AdManager shows an ad into the adapter's container, and the ad's callback opens the
 * card's preview through TemplatePreviewTask. Below API 30 a "Loading...." dialog flashes first
 * and the task gets 1; from API 30 there is no dialog and the task gets 0.
 */
package app.adapters

import android.app.ProgressDialog
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import app.ads.AdManager
import app.models.ProgressHelper

class SaveClickListener(
    val adapter: TemplateListAdapter,
    val item : ProgressHelper,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Log.e("cccccccaaaaa","bbbbbbbbbbbbbb")
        // busy is kept on the adapter rather than on this listener, so one tap blocks the
        // listeners of every card that shares that adapter.
        val isBusy = adapter.busy
        val container = adapter.container
        val activity = adapter.activity


            // Repeat taps are ignored while busy; the flag is cleared by ResetFlagTask after the
            // preview opens.
            if (isBusy) return
            adapter.busy = true

            // Both branches do the same ad-then-preview sequence and differ only in the dialog and
            // in the last argument, 1 or 0, passed to TemplatePreviewTask.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                var dialog = ProgressDialog(activity)
                dialog.setTitle("Loading....")
                dialog.show()

                // Handler() binds to the calling thread's Looper, here the main thread running
                // onClick, so the dialog closes about 10 ms after it opens.
                Handler().postDelayed({
                    dialog.dismiss()
                }, 10)

                // The AdManager instance is created on first use here, before show is called.
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                if (AdManager.instance != null) {
                    // The preview opens from show's trailing lambda, not from this method.
                    AdManager.show(
                        activity,
                        "MainActivityFormBtn",
                        container
                    ) {
                        // The completion callback opens the preview of the card at position;
                        // ResetFlagTask clears busy 1000 ms later.
                        TemplatePreviewTask(adapter, item, position, 1).call()
                    }
                }
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                if (AdManager.instance != null) {
                    AdManager.show(
                        activity,
                        "MainActivityFormBtn",
                        container
                    ) {
                        // From API 30 the preview task receives 0 instead of the 1 used in the
                        // older-API branch.
                        TemplatePreviewTask(adapter, item, position, 0).call()
                    }
                }
                Log.d("checkimagesave", "else =  VERSION.SDK_INT >= Build.VERSION_CODES.R")
            }


    }
}
