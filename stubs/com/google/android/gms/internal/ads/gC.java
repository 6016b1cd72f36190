package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): future callback (failure E, success r). */
public interface gC {
    void E(Throwable error);

    void r(Object result);
}
