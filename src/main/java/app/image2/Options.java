package app.image2;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final o2.c_2 values = new o2.c_2(0);

    // Feeds every option's key bytes and value into the digest.
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Entries are fed in the map's index order, so the resulting digest depends on that order
        // as well as on the contents.
        int i = 0;
        while (true) {
            t.i valueMap = this.values;
            if (i < valueMap.y) {
                Option option = (Option) valueMap.g(i);
                Object value = valueMap.k(i);
                KeyUpdater updater = option.updater;
                // Key bytes are encoded once per Option and reused. Two threads racing here only
                // encode the same bytes twice.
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
        t.i valueMap = this.values;
        // Falls back to the option's own default when this set has no entry for it.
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
