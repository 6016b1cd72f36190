package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): one ad's quality data, keyed by its query id. */
public class sw {
    public String gwsQueryId = "";

    public String D() {
        return gwsQueryId;
    }
}
