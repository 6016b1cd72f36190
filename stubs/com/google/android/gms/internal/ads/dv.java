package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): one JavaScript ad session. */
public class dv {
    /** Ends the session. */
    public void c() {
    }
}
