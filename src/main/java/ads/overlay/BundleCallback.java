/*
 * One-method callback that receives a Bundle. AdOverlayDispatcher implements it.
 */
package ads.overlay;

import android.os.Bundle;

public interface BundleCallback {
    void handleBundle(Bundle bundle);
}
