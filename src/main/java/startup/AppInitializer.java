/*
 * Turns on AppCompat's support for vector drawables referenced from resources. This is a
 * process-wide static switch, so it must run before the first view that uses such drawables is
 * inflated. initialize, prepare and configure all do the same thing, and calling them again
 * changes nothing.
 */
package startup;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Static setup that screens run before super.onCreate (also named CompatSetup.prepare,
 * CompatDelegate.configure and ActivityPreparer.prepare by its callers): vector drawables from
 * resources work in compat views.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static void prepare() {
        initialize();
    }

    public static void configure() {
        initialize();
    }
}
