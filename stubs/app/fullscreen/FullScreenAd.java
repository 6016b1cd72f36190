package app.fullscreen;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's interstitial as the app's ad manager holds it: setCallback sets
 * the content callback, show(activity) shows it. Loads never succeed here, so none is ever made;
 * show ends at once as failed to show.
 */
public class FullScreenAd extends S2.a_2 {
    private H2.u_2 callback;

    public void setCallback(H2.u_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c(new f3.m_2(0, "No ad to show."));
        }
    }
}
