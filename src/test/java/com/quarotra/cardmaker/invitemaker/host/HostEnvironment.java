/*
 * A Robolectric shadow of Environment. Its one override points the public-folder base at the
 * current external storage root, then lets the parent shadow resolve the requested type under that
 * base.
 */
package com.quarotra.cardmaker.invitemaker.host;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stands in for a device's storage folders: the public folders (Downloads, Documents, Pictures ...) lie under the
 * external storage root, as on a device (Robolectric keeps them apart), so the app's FileProvider can share them.
 */
@Implements(Environment.class)
public class HostEnvironment extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        // The base is set again on every call, so a storage root that changed since an earlier
        // call still takes effect.
        setExternalStoragePublicDirectory(getExternalStorageDirectory().toPath());
        // Calls the parent shadow's static directly, because a call through Environment would
        // route back into this method.
        return ShadowEnvironment.getExternalStoragePublicDirectory(type);
    }
}
