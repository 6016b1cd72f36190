package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's interstitial implementation: b(callback) sets its content
 * callback, c(activity) shows it. Loads never succeed here, so no instance is ever handed out.
 */
public class yb extends S2.a_2 {
    public H2.u_2 contentCallback;

    public void b(H2.u_2 callback) {
        this.contentCallback = callback;
    }

    /** Nothing to show: the ad ends at once as failed to show, so the caller goes on. */
    public void c(Activity activity) {
        if (contentCallback != null) {
            contentCallback.c(new f3.m_2(0, "No ad to show."));
        }
    }
}
