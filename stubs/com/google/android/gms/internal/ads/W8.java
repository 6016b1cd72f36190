package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): one settings flag with its default value; no server sends other values here. */
public final class W8 {
    public final String name;
    public final Object defaultValue;

    public W8(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
