/*
 * Shows a two-button dialog. The positive button dismisses it and opens this app's details page in
 * system settings, and the negative button cancels it.
 */
package app.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/** The dialog shown when a permission was denied for good: it leads to the app's settings. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * The dialog is built on context, while the package name and the settings launch come from
     * activity, so callers may pass two different activities.
     */
    public static void showPermissionDeniedDialog(Activity activity, Activity context) {
        new AlertDialog.Builder(context)
                .setTitle("Permission needed")
                .setMessage("This feature needs a permission that was denied. You can allow it in the app settings.")
                .setPositiveButton("Go to settings", (dialog, which) -> {
                    dialog.dismiss();
                    // The details page is picked by a URI with scheme "package" whose
                    // scheme-specific part is this app's package name.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
