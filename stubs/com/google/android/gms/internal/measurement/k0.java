package com.google.android.gms.internal.measurement;

/** Stand-in for the Firebase measurement internals (not served here): a queued registration. */
public class k0 implements Runnable {
    public final j0_2 sdk;
    public final i0_2 listener;
    public final int kind;

    public k0(j0_2 sdk, i0_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
