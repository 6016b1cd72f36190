/*
 * Turns on AppCompat's static flag for loading vector drawables from resources, so one call covers
 * every activity created afterwards.
 */
package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * AppCompat set-up run before an activity's super.onCreate: vector drawables from resources.
 */
public final class CompatDelegate {
    private CompatDelegate() {
    }

    public static void configure() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
