package adinfo;

import android.content.Intent;

/** Stand-in for the Mobile Ads SDK internals (not served here): what an ad click opens (the intent), whether it opens from the ad's activity, and an extra for the launch. */
public class LaunchConfig {
    public Intent intent;
    public boolean preferActivity;
    public Object extra;
}
