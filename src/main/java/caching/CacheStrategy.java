package caching;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * A Glide disk cache strategy; DEFAULT is Glide's own default, AUTOMATIC.
 */
public final class CacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
