/*
 * Applies a locale list app-wide. On Android 13 and up it goes through the system LocaleManager.
 * Below that it only changes the JVM default locale.
 */
package app.language;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import prefs.AppContextHolder;

/** Makes the given locales the app's languages (AppCompatDelegate.setApplicationLocales). */
public final class LanguageApplier {
    private LanguageApplier() {
    }

    public static void setLocales(LocaleListCompat locales) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context context = AppContextHolder.appContext.getValue();
            // The list crosses types as language tags, for example "en-US,fr", since
            // LocaleListCompat and LocaleList are distinct classes.
            context.getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
        } else if (!locales.isEmpty()) {
            // Below Android 13 an empty list changes nothing, and only the first locale is
            // applied.
            Locale.setDefault(locales.get(0));
        }
    }
}
