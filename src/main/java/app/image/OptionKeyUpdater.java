/*
 * Implements KeyUpdater with an empty update for every kind value, so neither the digest nor the
 * key bytes are ever changed.
 */
package app.image;

import java.security.MessageDigest;

/**
 * Option key updaters; kind 7 leaves the digest alone, for options that do not change a cache key.
 */
public final class OptionKeyUpdater implements KeyUpdater {
    public final int kind;

    public OptionKeyUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
