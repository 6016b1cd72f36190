/*
 * A ResourceEncoder that also reports a size for the given options.
 */
package app.image;

public interface SizedEncoder extends ResourceEncoder {
    int getSize(Options options);
}
