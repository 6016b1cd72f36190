package com.bumptech.glide;

import android.net.Uri;

/**
 * A RequestManager under short names: k = asBitmap, n = load(Uri).
 */
public final class n_2 {
    public final RequestManager manager;

    public n_2(RequestManager manager) {
        this.manager = manager;
    }

    public l_2 k() {
        return new l_2(manager.asBitmap());
    }

    public l_2 n(Uri uri) {
        return new l_2(manager.load(uri));
    }
}
