/*
 * Registers its one definition in a static block, so the registration runs once, when the class is
 * first initialized.
 */
package app.startup;

import app.definition.KoinFactoryBuilder;
import app.listeners.CombineOperation;
import app.runtime.KClassReference;
import app.settings.SettingsHolder;

import prefs.PreferenceEditor;

/** The app's Koin module: a single PreferenceEditor over the "QuaroTra" preferences. */
public final class KoinModules {
    public static final SettingsHolder defaults = new SettingsHolder();

    static {
        // The definition combines the defaults holder's Koin holder, the PreferenceEditor type
        // reference, CombineOperation(1) and the holder's options, and it is then indexed under
        // its primary type.
        KoinFactoryBuilder preferences = new KoinFactoryBuilder(defaults.koinHolder,
                KClassReference.factory.typeOf(PreferenceEditor.class), new CombineOperation(1), defaults.createOptions());
        defaults.indexPrimaryType(preferences);
    }

    private KoinModules() {
    }
}
