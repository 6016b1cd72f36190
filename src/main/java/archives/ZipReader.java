/*
 * Parses central directory file headers one at a time from a little-endian reader, and indexes the
 * resulting entries by path.
 */
package archives;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;

import storage.ByteReader;

/** Reads a zip's central directory (okio's ZipFiles). */
public final class ZipReader {
    private ZipReader() {
    }

    /**
     * Lowercase hex with no padding: 255 gives "0xff", and a negative int prints its
     * two's-complement bits.
     */
    public static String toHex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory file header. */
    public static ArchiveEntry readEntry(ByteReader reader) throws IOException {
        int signature = reader.readIntLe();
        // Any other first four bytes mean the reader is not at a header, and the error shows both
        // values in hex.
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHex(33639248) + " but was " + toHex(signature));
        }
        // version made by, version needed, flags, method, time, date, crc, both sizes
        reader.skip(24L);
        // Lengths are unsigned 16-bit, so a raw short of -1 becomes 65535 rather than a negative
        // count.
        int nameLength = reader.readShortLe() & 0xffff;
        int extraLength = reader.readShortLe() & 0xffff;
        int commentLength = reader.readShortLe() & 0xffff;
        // disk number start, internal and external attributes
        reader.skip(8L);
        // Masking keeps offsets above 2147483647 positive: a raw int of -1 becomes 4294967295.
        long offset = reader.readIntLe() & 0xffffffffL;
        String name = new String(reader.consume(nameLength), StandardCharsets.UTF_8);
        // Skipping the extra field and the comment leaves the reader at the next header, so calls
        // can repeat down the directory.
        reader.skip(extraLength + commentLength);
        return new ArchiveEntry(ClassLoaderFileStore.ROOT.resolve(name), offset);
    }

    /** The entries by path, in directory order. */
    public static LinkedHashMap buildIndex(List entries) {
        LinkedHashMap<Object, Object> index = new LinkedHashMap<>();
        for (Object entry : entries) {
            // A repeated path replaces the stored entry but keeps its first position in the
            // iteration order.
            index.put(((ArchiveEntry) entry).path, entry);
        }
        return index;
    }
}
