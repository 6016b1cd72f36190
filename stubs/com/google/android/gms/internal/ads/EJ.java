package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK internals (not served here): a protobuf message builder; x is the message being built. */
public class EJ {
    public Object x;

    /** Copies the message before it is changed. */
    public void b() {
    }

    /** The built message. */
    public Object d() {
        return x;
    }
}
