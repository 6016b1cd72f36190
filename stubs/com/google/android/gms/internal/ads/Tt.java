package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): holder of the JavaScript session service. */
public class Tt {
    public Object x;
}
