/*
 * Each call returns a fresh KoinAppDeclaration; nothing is cached or shared between calls.
 */
package di;

import app.di.KoinAppDeclaration;

/** Makes a new, empty Koin application (koinApplication()). */
public final class KoinFactory {
    private KoinFactory() {
    }

    public static KoinAppDeclaration create() {
        return new KoinAppDeclaration();
    }
}
