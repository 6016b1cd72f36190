/*
 * A static shortcut that takes the task first and the activity second and forwards both to
 * AdManager.runWithAd.
 */
package app.ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Shows a due interstitial, then runs the task (AdManager.runWithAd).
 */
public final class AdGate {
    private AdGate() {
    }

    public static void run(Function0<?> task, Activity activity) {
        AdManager.runWithAd(task, activity);
    }
}
