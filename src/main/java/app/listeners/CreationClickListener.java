/*
 * Click handler for the creation screen that has two behaviors. Kind 0 runs a TaskDispatcher of
 * kind 1 through AdManager.runWithAd for the activity and logs the click. Every other kind acts
 * like pressing back.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;

import app.ads.AdManager;

public final class CreationClickListener implements View.OnClickListener {

    public final int kind;
    public final MyCreationActivity activity;

    public CreationClickListener(MyCreationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (kind) {
            default: {
                activity.onBackPressed();
                return;
            }
            case 0:
                AdManager.runWithAd(new TaskDispatcher(1, activity), activity);
                Log.d("checkClick", "click");
                return;
        }
    }
}
