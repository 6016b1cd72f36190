/*
 * Plain holder of an opened archive's path, its backing store and its entry map. The map keeps
 * insertion order and is raw-typed, so readers cast what they take out.
 */
package storage;

import java.util.LinkedHashMap;

/** A zip file seen as a file store (okio's ZipFileSystem): the archive, the store it lives on, its entries by path. */
public final class ArchiveFileStore {
    public final FilePath zipPath;
    public final FileStore fileStore;
    public final LinkedHashMap entries;

    public ArchiveFileStore(FilePath zipPath, FileStore fileStore, LinkedHashMap entries) {
        this.zipPath = zipPath;
        this.fileStore = fileStore;
        this.entries = entries;
    }
}
