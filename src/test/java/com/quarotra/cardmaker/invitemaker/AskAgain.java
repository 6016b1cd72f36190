/*
 * Answers Dexter's permission screen under Robolectric. Call deniedOnce before the app asks, so
 * the shadow application denies the permissions and flags each for a rationale. Then call grant
 * with the intent the app started: it builds DexterActivity, lets it request, grants what was
 * requested and delivers the result.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.karumi.dexter.DexterActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Dexter's permission screen answered as the system would; deniedOnce makes it a permission asked for again
 * after the user denied it once, for which Dexter first asks the app for a rationale.
 */
final class AskAgain {
    private AskAgain() {}

    static void deniedOnce(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(permissions);
        for (String permission : permissions) {
            // Set per permission, so each one counts as asked again after a denial rather than as
            // a first request.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
    }

    /** Opens the permission screen that the app started; its request must reach the system, which grants it. */
    static void grant(Intent ask) {
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // Runs the main-looper work posted during setup, which is where Dexter issues its request.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertNotNull("the request stopped at the rationale", request);
        shadowOf(dexter.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every entry reports
        // granted, matching the grant just made.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // Runs what the result handler posted, so the app's follow-up happens before grant
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
