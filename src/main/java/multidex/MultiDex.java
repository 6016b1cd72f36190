/*
 * The empty install body ignores context, so calling it has no effect.
 */
package multidex;

import android.content.Context;

/** androidx MultiDex.install: a no-op where the runtime loads every dex itself (API 21 and up). */
public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
