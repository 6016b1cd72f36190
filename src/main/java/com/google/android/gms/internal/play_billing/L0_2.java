package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Debug log of a labelled number. */
public final class L0_2 {
    private L0_2() {
    }

    public static void u(String label, int value, String tag) {
        Log.d(tag, label + value);
    }
}
