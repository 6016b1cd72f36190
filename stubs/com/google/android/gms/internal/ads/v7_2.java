package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's app-open ad: field b holds its content-callback slot (w),
 * b(activity) shows it. Loads never succeed here, so no instance is ever handed out.
 */
public class v7_2 {
    public static class Slot {
        public H2.u_2 w;
    }

    public final Slot b = new Slot();

    /** Nothing to show: the ad ends at once as failed to show. */
    public void b(Activity activity) {
        if (b.w != null) {
            b.w.c(new f3.m_2(0, "No ad to show."));
        }
    }
}
