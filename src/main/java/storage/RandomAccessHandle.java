/*
 * Wraps a RandomAccessFile for size queries and positioned streams. Each stream from sourceAt
 * keeps its own position and seeks before every read, so several streams over one file can be read
 * in turn without disturbing each other. All of them share the one file, so close ends them all.
 */
package storage;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/** A file opened for reading at any offset (okio's FileHandle). */
public final class RandomAccessHandle {
    private final RandomAccessFile file;

    public RandomAccessHandle(RandomAccessFile file) {
        this.file = file;
    }

    public long size() throws IOException {
        return file.length();
    }

    /** A stream of the file's bytes from offset on. */
    public InputStream sourceAt(long offset) {
        return new InputStream() {
            private long position = offset;

            @Override
            public int read() throws IOException {
                file.seek(position);
                int b = file.read();
                if (b != -1) {
                    // At end of file, read returns -1 and the position stays where it is, so later
                    // reads return -1 again.
                    position++;
                }
                return b;
            }
        };
    }

    public void close() throws IOException {
        file.close();
    }
}
