/*
 * Decodes little-endian integers and byte runs from a stream, one byte per read. Every read goes
 * through next, so running out of bytes always ends in EOFException rather than a -1 leaking into
 * a value.
 */
package storage;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Little-endian reads from a stream (okio's BufferedSource). */
public final class ByteReader {
    private final InputStream in;

    public ByteReader(InputStream in) {
        this.in = in;
    }

    private int next() throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public short readShortLe() throws IOException {
        // Java evaluates operands left to right, so the first byte read is the low one: bytes
        // 0x34, 0x12 give 0x1234.
        return (short) (next() | next() << 8);
    }

    public int readIntLe() throws IOException {
        // Bytes 0x01, 0x00, 0x00, 0x80 give 0x80000001, a negative int, because the top byte's
        // high bit lands in the sign.
        return next() | next() << 8 | next() << 16 | next() << 24;
    }

    public long readLongLe() throws IOException {
        // The low half is masked so its sign does not spread; without the mask, a low half of -1
        // would set all of the upper 32 bits.
        return (readIntLe() & 0xffffffffL) | (long) readIntLe() << 32;
    }

    /** Skips count bytes; throws EOFException when fewer are left. */
    public void skip(long count) throws IOException {
        for (long i = 0; i < count; i++) {
            next();
        }
    }

    /** Reads count bytes; throws EOFException when fewer are left. */
    public byte[] consume(long count) throws IOException {
        byte[] bytes = new byte[(int) count];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) next();
        }
        return bytes;
    }

    public void close() throws IOException {
        in.close();
    }
}
