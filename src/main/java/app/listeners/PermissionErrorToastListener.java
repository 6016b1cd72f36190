/*
 * Shows a short "Error occurred!" toast when a Dexter permission request fails, with no details
 * taken from dexterError. Kind 0 comes from the media-permission request and kind 1 from the
 * storage request in MainActivityClickListener, and both kinds show the same message.
 */
package app.listeners;

import android.widget.Toast;

import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/** Shows a toast when a Dexter permission request fails. */
public final class PermissionErrorToastListener implements PermissionRequestErrorListener {

    public final OrignalMainActivity activity;
    public final int kind;

    public PermissionErrorToastListener(OrignalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onError(DexterError dexterError) {
        switch (kind) {
            case 0:
                Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
