/*
 * Wraps a single KoinScope that is made with the declaration and kept for its whole life;
 * createEagerInstances only forwards to that scope.
 */
package app.di;

import app.core.KoinScope;

/** A Koin application: its container, filled by the start lambda (context and modules). */
public final class KoinAppDeclaration {
    public final KoinScope koin = new KoinScope();

    /** Creates the singletons declared to be made at start. */
    public void createEagerInstances() {
        koin.createEagerInstances();
    }
}
