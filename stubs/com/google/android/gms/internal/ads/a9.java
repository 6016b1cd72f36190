package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): flag defaults. */
public final class a9 {
    public static final Object ya = Boolean.FALSE;
    public static final Object za = 3;
    public static final Object mc = Boolean.FALSE;

    private a9() {
    }
}
