package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): told when an ad's overlay is about to open. */
public interface Sk {
    void W();
}
