/*
 * Reads the consent information UMP keeps on the device; this call does not itself contact the
 * consent service or change that state.
 */
package viewutil;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/** Whether the user's consent state lets the app request ads (UMP canRequestAds). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static boolean canRequestAds(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }
}
