package app.adapters

import android.app.Activity
import android.app.ProgressDialog
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import app.admanager.AdManager
import app.models.ProgressHelper

class SaveClickListener(
    val state: TemplateListAdapter,
    val callback : ProgressHelper,
    val conditionValue: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Log.e("cccccccaaaaa","bbbbbbbbbbbbbb")
        val isBusyToggle = state.isBusy
        val rootView = state.rootView
        val mFragment = state.fragment


            // Repeat taps are ignored while busy; the flag is cleared only inside the ad show
            // callback.
            if (isBusyToggle) return
            state.isBusy = true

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
                        // The completion callback gets this listener's conditionValue, so one
                        // listener class serves several buttons.
                        callback.onProgressComplete(conditionValue)
                        state.isBusy = false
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
                        callback.onProgressComplete(conditionValue)
                        state.isBusy = false
                    }
                }
                Log.d("checkimagesave", "else =  VERSION.SDK_INT >= Build.VERSION_CODES.R")
            }


    }
}
