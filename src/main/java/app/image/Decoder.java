/*
 * Decodes a source to a sized Resource; handles tells whether it accepts that source.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface Decoder {
    Resource decode(Object source, int width, int height, Options options)
            throws Exception;

    boolean handles(Object source, Options options)
            throws IOException;
}
