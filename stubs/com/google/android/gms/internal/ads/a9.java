package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): flag defaults. */
public final class a9 {
    public static final Object ya = Boolean.FALSE;
    public static final Object za = 3;
    public static final Object mc = Boolean.FALSE;
    /** Whether an ad overlay starts through the tracked launch. */
    public static final W8 Td = new W8("gads:overlay_tracked_launch", Boolean.FALSE);

    private a9() {
    }
}
