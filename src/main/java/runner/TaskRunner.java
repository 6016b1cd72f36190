/*
 * Static entry point that takes the task first and the activity second, and passes both straight
 * to AdManager.runWithAd.
 */
package runner;

import android.app.Activity;

import app.ads.AdManager;
import kotlin.jvm.functions.Function0;

/**
 * Shows a due interstitial, then runs the task (AdManager.runWithAd).
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Function0<?> task, Activity activity) {
        AdManager.runWithAd(task, activity);
    }
}
