/*
 * Names one setting by a non-empty string key, with a default value and a KeyUpdater that writes
 * it into cache-key digests. Equality and hashing use only the key.
 */
package app.image;

import android.text.TextUtils;

public final class Option {
    public static final OptionKeyUpdater EMPTY_UPDATER = new OptionKeyUpdater(7);
    public final String key;
    /**
     * The key encoded with CacheKey.CHARSET, filled lazily by Options.updateDigest; it is null
     * until the first digest.
     */
    public volatile byte[] keyBytes;
    public final KeyUpdater updater;
    public final Object value;

    public Option(String key, Object value, KeyUpdater updater) {
        // A null or empty key throws IllegalArgumentException.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static Option of(String key, Object defaultValue) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            // Two options with the same key but different defaults or updaters are equal, so one
            // replaces the other as a map key.
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
