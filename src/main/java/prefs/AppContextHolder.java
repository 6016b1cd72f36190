/*
 * Exposes objects held by AdStateHolder._adform through static accessors. Every call looks them up
 * again instead of caching them. Nothing here sets _adform, so it must be set before any getter
 * runs.
 */
package prefs;

import android.content.Context;

import app.state.AdStateHolder;

import kotlin.Lazy;

/**
 * Reaches the app's Koin container: the Android context it was started with and the preferences
 * editor it declares.
 */
public final class AppContextHolder {
    /** The application context declared to Koin (androidContext), asked of the running container each time. */
    public static final Lazy<Context> appContext = new Lazy<Context>() {
        @Override
        public Context getValue() {
            // Throws NullPointerException while _adform is still null; check isInitialized first
            // wherever that can happen.
            return (Context) AdStateHolder._adform.get(Context.class);
        }

        @Override
        public boolean isInitialized() {
            return AdStateHolder._adform != null;
        }
    };
    /**
     * The same object as appContext, under a second name.
     */
    public static final Lazy<Context> context = appContext;

    private AppContextHolder() {
    }

    public static PreferenceEditor getInstance() {
        return (PreferenceEditor) AdStateHolder._adform.get(PreferenceEditor.class);
    }

    public static PreferenceEditor get() {
        return getInstance();
    }
}
