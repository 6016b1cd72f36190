package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): the builder of the ad-quality message vw. */
public class tw extends EJ {
    public tw(vw message) {
        this.x = message;
    }
}
