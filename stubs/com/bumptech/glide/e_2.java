package com.bumptech.glide;

import android.content.Context;
import update.UpdateManager;

/** Stand-in for Play in-app update's manager factory (AppUpdateManagerFactory.create), filed under this short name. */
public final class e_2 {
    private e_2() {
    }

    public static UpdateManager i(Context context) {
        return new UpdateManager(context);
    }
}
