package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): what the SDK found out about the overlay being opened; passed along as it is. */
public class sn {
}
