/*
 * Writes data to a file using options, reporting success as a boolean.
 */
package app.image;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File outFile, Options options);
}
