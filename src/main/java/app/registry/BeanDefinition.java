/*
 * Keeps instances by Class in a plain HashMap, at most one per class. DEFAULT_QUALIFIER is shared,
 * and its value keys the root entry in ScopeRegistry.
 */
package app.registry;

import java.util.HashMap;

import app.qualifier.KoinQualifier;

/** A Koin scope definition, with the instances made in it; DEFAULT_QUALIFIER names the root scope. */
public final class BeanDefinition {
    public static final KoinQualifier DEFAULT_QUALIFIER = new KoinQualifier("_root_");

    public final HashMap<Class<?>, Object> instances = new HashMap<>();
}
