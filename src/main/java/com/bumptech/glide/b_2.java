package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Glide.with, answering the app's request-manager bridge.
 */
public final class b_2 {
    private b_2() {
    }

    public static n_2 d(Activity activity) {
        return new n_2(Glide.with(activity));
    }

    public static n_2 c(Context context) {
        return new n_2(Glide.with(context));
    }
}
