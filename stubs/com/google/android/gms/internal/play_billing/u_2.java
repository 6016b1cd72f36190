package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

/** Stand-in for the Play Billing internals (not served here): result parsing and log. */
public final class u_2 {
    public final int a;

    private u_2(int a) {
        this.a = a;
    }

    /** The response code in the result data; 6 (error) without it. */
    public static u_2 e(Intent data, String tag) {
        return new u_2(data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
