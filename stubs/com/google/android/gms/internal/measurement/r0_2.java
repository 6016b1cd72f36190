package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the Firebase measurement internals (not served here): the task that logs one event
 * through the measurement SDK. There is no measurement service here, so the event goes nowhere.
 */
public class r0_2 implements Runnable {
    public final j0_2 sdk;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public r0_2(j0_2 sdk, String origin, String name, Bundle params, boolean fromApp) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
    }
}
