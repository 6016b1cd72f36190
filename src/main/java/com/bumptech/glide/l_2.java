package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import java.io.File;

import caching.CacheStrategy;

/**
 * A RequestBuilder under short names: B/C = load(Uri/File), x = centerCrop, d = diskCacheStrategy,
 * A/z = into(target/view).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    public final RequestBuilder builder;

    public l_2(RequestBuilder builder) {
        this.builder = builder;
    }

    public l_2 B(Uri uri) {
        return new l_2(builder.load(uri));
    }

    public l_2 C(File file) {
        return new l_2(builder.load(file));
    }

    public l_2 x() {
        return new l_2((RequestBuilder) builder.centerCrop());
    }

    public l_2 d(CacheStrategy strategy) {
        return new l_2((RequestBuilder) builder.diskCacheStrategy(strategy.strategy));
    }

    /** Starts the load into target; the second argument is the request itself. */
    public Target A(Target target, l_2 request) {
        return builder.into(target);
    }

    public Target z(ImageView view) {
        return builder.into(view);
    }
}
