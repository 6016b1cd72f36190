package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

/** Stand-in for the Glide internals (Glide is served, but these are its inner, unexported types): sets a video's data source on a media extractor or retriever. */
public interface DataSourceBinder {
    void bindExtractor(MediaExtractor extractor, Object source) throws IOException;

    void bindRetriever(MediaMetadataRetriever retriever, Object source);
}
