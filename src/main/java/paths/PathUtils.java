/*
 * Converts java.io.File values to store paths and decides which paths the resource index keeps.
 */
package paths;

import java.io.File;
import java.util.Locale;

import storage.FilePath;

/** Paths of the classpath file store (okio's File.toOkioPath and ResourceFileSystem.keepPath). */
public final class PathUtils {
    private PathUtils() {
    }

    public static FilePath fromFile(File file) {
        // Keeps File.toString() unchanged, so the platform separator stays in the path.
        return new FilePath(file.toString());
    }

    /** Class files are left out of the resource index. */
    public static boolean shouldKeep(FilePath path) {
        // Lower-cased under Locale.ROOT, so "A.CLASS" is dropped too, and the result does not
        // depend on the device locale.
        return !path.path.toLowerCase(Locale.ROOT).endsWith(".class");
    }
}
