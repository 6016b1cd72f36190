/*
 * Resizes or alters a Glide Resource to the given output size; as a CacheKey it also writes bytes
 * into the digest.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

/**
 * Extends CacheKey, so every transformation must also feed itself into a digest.
 */
public interface Transformation extends CacheKey {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
