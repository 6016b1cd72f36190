/*
 * Holds a resource config and a Koin scope together as final public fields, and has no behaviour
 * of its own.
 */
package app.transition;

import app.config.ResourceConfig;
import app.scope.KoinScope;

/** Fragment transition support built from a config and a scope. */
public final class FragmentTransitionSupport22 {
    public final ResourceConfig config;
    public final KoinScope scope;

    public FragmentTransitionSupport22(ResourceConfig config, KoinScope scope) {
        this.config = config;
        this.scope = scope;
    }
}
