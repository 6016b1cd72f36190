/*
 * One-method callback that takes an event name and a Bundle of its parameters.
 */
package ads.overlay;

import android.os.Bundle;

public interface EventCallback {
    void handleEvent(String event, Bundle params);
}
