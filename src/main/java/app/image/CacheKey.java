/*
 * Implementers write their identifying bytes into a shared MessageDigest; CHARSET fixes UTF-8 as
 * the encoding for any text they write.
 */
package app.image;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A value that feeds itself into a cache key digest.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
