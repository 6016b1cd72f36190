package app.adapters

import android.app.Activity
import android.app.ProgressDialog
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import app.ads.AdManager
import app.models.ProgressHelper

class SaveClickListener(
    val state: TemplateListAdapter,
    val callback : ProgressHelper,
    val conditionValue: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Log.e("cccccccaaaaa","bbbbbbbbbbbbbb")
        val isBusyToggle = state.busy
        val rootView = state.container
        val mFragment = state.fragment


            // Repeat taps are ignored while busy; the flag is cleared by ResetFlagTask after the
            // preview opens.
            if (isBusyToggle) return
            state.busy = true

            // Below API R a progress dialog is shown and dismissed after 10 ms; from R on, the
            // same ad flow runs without it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                var dialog = ProgressDialog(mFragment)
                dialog.setTitle("Loading....")
                dialog.show()

                Handler().postDelayed({
                    dialog.dismiss()
                }, 10)

                // Creating the instance when absent lets the show call below always run.
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                if (AdManager.instance != null) {
                    AdManager.show(
                        mFragment as Activity,
                        "MainActivityFormBtn",
                        rootView
                    ) {
                        // The completion callback opens the preview of the card at conditionValue;
                        // ResetFlagTask clears busy 1000 ms later.
                        TemplatePreviewTask(state, callback, conditionValue, 1).call()
                    }
                }
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                if (AdManager.instance != null) {
                    AdManager.show(
                        mFragment as Activity,
                        "MainActivityFormBtn",
                        rootView
                    ) {
                        TemplatePreviewTask(state, callback, conditionValue, 0).call()
                    }
                }
                Log.d("checkimagesave", "else =  VERSION.SDK_INT >= Build.VERSION_CODES.R")
            }


    }
}
