package app.image2;

import U1.y;

import java.io.IOException;

public interface Decoder {
    y decode(Object source, int width, int height, Options options)
            throws Exception;

    /**
     * Reports whether decode accepts this source. It may read the source, hence the IOException.
     */
    boolean handles(Object source, Options options)
            throws IOException;
}
