/*
 * Keeps a class loader together with the file store it works beside. ROOT is the shared slash path
 * that ZipReader resolves every entry name against.
 */
package archives;

import storage.FilePath;
import storage.FileStore;

/** The resources a class loader sees, as a file store (okio's ResourceFileSystem). */
public final class ClassLoaderFileStore {
    public static final FilePath ROOT = new FilePath("/");
    public final ClassLoader classLoader;
    public final FileStore systemFileStore;

    public ClassLoaderFileStore(ClassLoader classLoader, FileStore systemFileStore) {
        this.classLoader = classLoader;
        this.systemFileStore = systemFileStore;
    }
}
