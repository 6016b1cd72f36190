/*
 * The base of CreationItem; url is final and set once.
 */
package app.models;

/** An image shown in a list; url is what the image loader loads. */
public class ImageItem {
    public final String url;

    public ImageItem(String url) {
        this.url = url;
    }
}
