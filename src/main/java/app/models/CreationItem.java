/*
 * A list entry for a saved card. It passes absPath to ImageItem as url, so the image loader loads
 * the card straight from its file path.
 */
package app.models;

import java.io.File;

/** A saved card: its file, name and absolute path (also its image url). */
public class CreationItem extends ImageItem {
    public final File file;
    public final String name;
    public final String absPath;

    public CreationItem(File file, String name, String absPath) {
        super(absPath);
        this.file = file;
        this.name = name;
        this.absPath = absPath;
    }
}
