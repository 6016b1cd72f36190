package h;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * AppCompat set-up run before an activity's super.onCreate: vector drawables from resources.
 */
public final class n_2 {
    private n_2() {
    }

    public static void p() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
