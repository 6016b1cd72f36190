/*
 * Holds chosen values per Option in an ArrayMap and serves as a cache key. updateDigest hands each
 * entry to its option's updater in the map's index order, while equals and hashCode follow the
 * map's contents.
 */
package app.image;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final androidx.collection.ArrayMap values = new androidx.collection.ArrayMap();

    // Feeds every option's key bytes and value into the digest.
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            androidx.collection.SimpleArrayMap valueMap = this.values;
            if (i < valueMap.size()) {
                Option option = (Option) valueMap.keyAt(i);
                Object value = valueMap.valueAt(i);
                KeyUpdater updater = option.updater;
                // Encodes the key once and caches it on the Option; concurrent callers may both
                // encode, but they store equal bytes.
                byte[] keyBytes = option.keyBytes;
                if (keyBytes == null) {
                    keyBytes = (option.key).getBytes(CacheKey.CHARSET);
                    option.keyBytes = keyBytes;
                }
                updater.update(keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getOption(Option option) {
        androidx.collection.SimpleArrayMap valueMap = this.values;
        // containsKey is checked rather than testing get for null, so a stored null value is
        // returned instead of the default.
        return valueMap.containsKey(option) ? valueMap.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
