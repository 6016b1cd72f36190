/*
 * Wraps a path string with value equality, so paths work as map keys. Equality compares the exact
 * text, so "a/b" and "a//b" differ.
 */
package storage;

import java.io.File;

/** A path in a file store (okio's Path): its text, with the system separator. */
public final class FilePath {
    public static final String SEPARATOR = File.separator;
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    /** This path with name appended under it. */
    public FilePath resolve(String name) {
        // "a" and "a/" both resolve "b" to "a/b"; the joiner is always a forward slash.
        return new FilePath(path.endsWith("/") ? path + name : path + "/" + name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
