/*
 * A Function0, so it can go where Kotlin expects a no-argument lambda. invoke loads the stored
 * modules into application.koin through KoinScope.loadModules.
 */
package app.registry;

import java.util.List;

import app.core.KoinScope;
import app.di.KoinAppDeclaration;
import kotlin.jvm.functions.Function0;

/** The timed block of Koin's modules(): loads the modules into the application's container. */
public final class DefinitionTimer implements Function0<Object> {
    public final KoinAppDeclaration application;
    public final int kind;
    public final List modules;

    public DefinitionTimer(KoinAppDeclaration application, int kind, List modules) {
        this.application = application;
        this.kind = kind;
        this.modules = modules;
    }

    @Override
    public Object invoke() {
        KoinScope.loadModules(application.koin, modules);
        // Returns Unit.INSTANCE because a Kotlin () -> Unit function called from Java returns
        // Object.
        return kotlin.Unit.INSTANCE;
    }
}
