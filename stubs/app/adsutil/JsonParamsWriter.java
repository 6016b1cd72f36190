package app.adsutil;

import android.util.JsonWriter;
import java.io.IOException;

/** Stand-in for the Mobile Ads SDK internals (not served here): writes request params as JSON. */
public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
