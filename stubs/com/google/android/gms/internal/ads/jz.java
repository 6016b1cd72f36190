package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): overlay event (code a, overlay id b). */
public class jz {
    public int a;
    public String b;
}
