/*
 * Opens a named SharedPreferences file and either hands back its editor or writes one string
 * through it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Shared-preferences shortcuts of the form screens. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    /**
     * An editor of the preferences file prefsName; value and argName are the caller's value and its
     * name, checked for null as the form code expects.
     */
    public static SharedPreferences.Editor editor(int mode, Context context, String value, String argName, String prefsName) {
        // Throws NullPointerException naming argName when value is null, before any file is
        // opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, argName);
        // Changes made through the returned editor are stored only after the caller calls apply or
        // commit on it.
        return context.getSharedPreferences(prefsName, mode).edit();
    }

    /** Stores one string under key in the preferences file prefsName. */
    public static void putString(int mode, Context context, String prefsName, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after this call already sees the value.
        context.getSharedPreferences(prefsName, mode).edit().putString(key, value).apply();
    }
}
