/*
 * Single-method source of RandomAccessHandle objects for a path; opening may throw IOException.
 */
package storage;

import java.io.IOException;

/** A file system (okio's FileSystem) that opens files for random reads. */
public interface FileStore {
    RandomAccessHandle openReadOnly(FilePath path) throws IOException;
}
