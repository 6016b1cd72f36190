/*
 * An immutable holder built from one string. All three fields hold that same reference, so readers
 * may use any of them.
 */
package app.models;

/**
 * One background or frame image, by its asset or file URI. Callers read the same value as uri,
 * path or fileName.
 */
public class BackgroundItem {
    public final String uri;
    public final String path;
    public final String fileName;

    public BackgroundItem(String uri) {
        this.uri = uri;
        this.path = uri;
        this.fileName = uri;
    }
}
