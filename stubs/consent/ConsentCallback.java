package consent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import adinfo.LaunchConfig;
import com.google.android.gms.internal.ads.sn;

/** Stand-in for the Mobile Ads SDK internals (not served here): opens what an ad click leads to (the launch config's intent). */
public class ConsentCallback {
    /** False when there is nothing to open or nothing answers the intent. */
    public static boolean launch(Context context, LaunchConfig config, Object listener, Object extra, sn extractionInfo, Object tracking) {
        if (config == null || config.intent == null) {
            return false;
        }
        Intent intent = new Intent(config.intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
