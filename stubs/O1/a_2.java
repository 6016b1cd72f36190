package O1;

import android.app.Activity;

/**
 * Stand-in for Play Billing's client as the purchase button uses it: b(activity, params) launches
 * the purchase flow. There is no Play Store here, so no flow starts and nothing is bought.
 */
public abstract class a_2 {
    /** Answers "item unavailable" (4): no purchase sheet, no purchase. */
    public int b(Activity activity, C3.i0_2 params) {
        return 4;
    }
}
