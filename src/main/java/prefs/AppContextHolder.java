package prefs;

import android.content.Context;

import app.state.AdStateHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reaches the app's Koin container: the Android context it was started with and the preferences
 * editor it declares.
 */
public final class AppContextHolder {
    /** The application context declared to Koin (androidContext). */
    public static final Lazy<Context> appContext =
            LazyKt.lazy(() -> (Context) AdStateHolder._adform.get(Context.class));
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
