/*
 * Reads app settings from the SharedPreferences held in the preferences field. That field is
 * public and starts null, so whoever creates this object must set it before any getter is called.
 * Several getters are aliases that read the same key.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences (file "QuaroTra"), with the editor every screen writes through. Koin's
 * module holds one (AppContextHolder.getInstance()).
 */
public final class PreferenceEditor {
    public SharedPreferences preferences;
    /**
     * Public and null until assigned; nothing in this class creates it.
     */
    public SharedPreferences.Editor editor;

    public PreferenceEditor() {
    }

    /** The chosen language code; "en" until one is picked. */
    public String getLanguage() {
        return preferences.getString("codeLanguage", "en");
    }

    /** The chosen language code; "" until one is picked on the language screen. */
    public String getLanguageCode() {
        // Reads the same key as getLanguage with a different default, so an unset choice reads as
        // empty here instead of "en".
        return preferences.getString("codeLanguage", "");
    }

    /** True until the home screen has been reached once ("firstTimeFlow"). */
    public boolean isFirstLaunch() {
        return preferences.getBoolean("firstTimeFlow", true);
    }

    public boolean isFirstRun() {
        // Alias of isFirstLaunch: the same key and the same default.
        return isFirstLaunch();
    }

    /** Screen events are logged during the first-time flow only. */
    public boolean shouldLogEvents() {
        return isFirstLaunch();
    }

    public boolean isConnected() {
        return isFirstLaunch();
    }

    /** The subscription state saved by the billing check ("purchase"). */
    public boolean isPremium() {
        return preferences.getBoolean("purchase", false);
    }

    public boolean isSubscribed() {
        // Alias of isPremium: the same key and the same default.
        return isPremium();
    }
}
