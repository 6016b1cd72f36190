package F2;

import java.security.MessageDigest;

import app.image2.KeyUpdater;

/**
 * Option key updaters; kind 7 leaves the digest alone, for options that do not change a cache key.
 */
public final class c_2 implements KeyUpdater {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
