package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.internal.ads.sn;

/** Stand-in for the Mobile Ads SDK internals (not served here): starts the ad's activity; an activity that isn't there is logged, not thrown. */
public class ActivityLauncher {
    public static boolean start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", "No activity for the ad overlay", e);
            return false;
        }
    }

    /** Nothing is tracked here, so this is a plain start. */
    public static boolean startTracked(Context context, Intent intent, sn extractionInfo, Object tracking) {
        return start(context, intent);
    }
}
