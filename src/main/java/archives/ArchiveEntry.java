/*
 * Pairs an entry's resolved path with its local header offset, both final. The offset is an
 * unsigned 32-bit value held in a long.
 */
package archives;

import storage.FilePath;

/** One entry of a zip's central directory: its path and the offset of its local header. */
public final class ArchiveEntry {
    public final FilePath path;
    public final long offset;

    public ArchiveEntry(FilePath path, long offset) {
        this.path = path;
        this.offset = offset;
    }
}
