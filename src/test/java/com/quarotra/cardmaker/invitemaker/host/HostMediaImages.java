/*
 * A Robolectric shadow that makes MediaStore.Images.Media.getBitmap decode the bytes behind the
 * Uri, so tests see the image's own size and pixels.
 */
package com.quarotra.cardmaker.invitemaker.host;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for MediaStore.Images.Media.getBitmap as the platform has it (Robolectric's answers a blank 100x100
 * bitmap whatever the image): opens the Uri through the ContentResolver and decodes it.
 */
@Implements(MediaStore.Images.Media.class)
public class HostMediaImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The try-with-resources block closes the stream whether decoding returns or throws. A
        // failure to open the Uri reaches the caller as the IOException that the method declares.
        try (InputStream input = resolver.openInputStream(uri)) {
            // The bitmap comes straight from the decoder, with no scaling or copying added here.
            return BitmapFactory.decodeStream(input);
        }
    }
}
