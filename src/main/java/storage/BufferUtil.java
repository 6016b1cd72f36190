/*
 * Puts a BufferedInputStream under ByteReader, whose reads take one byte at a time, so most of
 * those reads are served from memory rather than the source.
 */
package storage;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** Wraps a stream for little-endian reads (okio's buffer()). */
public final class BufferUtil {
    private BufferUtil() {
    }

    public static ByteReader buffer(InputStream source) {
        return new ByteReader(new BufferedInputStream(source));
    }
}
