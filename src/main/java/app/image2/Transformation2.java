package app.image2;

import U1.y;

import android.content.Context;

/**
 * Extends CacheKey, so every transformation must also feed itself into a digest.
 */
public interface Transformation2 extends CacheKey {
    y transform(Context context, y resource, int outWidth, int outHeight);
}
