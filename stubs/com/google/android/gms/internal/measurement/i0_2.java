package com.google.android.gms.internal.measurement;

/** Stand-in for the Firebase measurement internals (not served here): a listener wrapper. */
public class i0_2 {
    public final Object listener;

    public i0_2(Object listener) {
        this.listener = listener;
    }
}
