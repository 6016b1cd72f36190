/*
 * Shares an image file through ACTION_SEND. Both public methods end in shareFile. shareFile turns
 * the file into a content Uri through FileProvider, attaches it as EXTRA_STREAM with a read grant
 * and starts a system chooser. handleSavedImage first moves the work onto the UI thread, because
 * its caller runs on a background thread.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a saved card image to other apps: a share sheet with the file's content:// Uri from the
 * app's FileProvider, readable by the app that is picked.
 */
public final class PermissionHelper {
    /**
     * Must match the authority of the app's FileProvider declaration, and the file must lie under
     * one of that provider's configured paths, or getUriForFile fails.
     */
    public static final String AUTHORITY = "com.quarotra.cardmaker.invitemaker.provider";

    private PermissionHelper() {
    }

    /** Shares a card from My Work (its preview's share button). */
    public static void saveImage(Activity activity, File file) {
        shareFile(activity, file);
    }

    /** Shares the card the editor has just written (TaskRunnable mode 1, off the main thread). */
    public static void handleSavedImage(Activity activity, File file) {
        // runOnUiThread runs the share at once when the caller is already on the UI thread;
        // otherwise it posts the share to run there.
        activity.runOnUiThread(() -> shareFile(activity, file));
    }

    private static void shareFile(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A wildcard image type, so any app that accepts images can be picked, whatever format the
        // file is in.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content Uri without holding any storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null chooser title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
