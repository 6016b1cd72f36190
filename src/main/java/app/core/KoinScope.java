/*
 * loadModules appends definitions. get creates each singleton lazily on its first request and
 * caches it in the registry's root scope. createEagerInstances forces creation of the definitions
 * marked for start.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.common.KoinLogger;
import app.definition.DefinitionParameterList;
import app.definition.KoinFactoryBuilder;
import app.registry.BeanDefinition;
import app.registry.ScopeRegistry;
import app.settings.SettingsHolder;

/**
 * The Koin container: the definitions of the loaded modules, and the singletons made from them
 * (kept in the root scope of the registry).
 */
public final class KoinScope {
    public final KoinLogger logger = new KoinLogger();
    public final ScopeRegistry registry = new ScopeRegistry();
    public final List<KoinFactoryBuilder> definitions = new ArrayList<>();

    /** Adds the definitions of each module (a SettingsHolder) to the container. */
    public static void loadModules(KoinScope koin, List modules) {
        for (Object module : modules) {
            for (Object definition : ((SettingsHolder) module).registry.values()) {
                // Definitions are kept in load order and duplicates are not removed, so an earlier
                // module's definition wins in get.
                koin.definitions.add((KoinFactoryBuilder) definition);
            }
        }
    }

    /** The singleton for a type, made from its definition on first use. */
    public synchronized Object get(Class<?> type) {
        BeanDefinition root = registry.root();
        // Instances are cached by the requested type only, so asking for another type that the
        // same definition binds runs the definition again.
        Object instance = root.instances.get(type);
        if (instance != null) {
            return instance;
        }
        for (KoinFactoryBuilder definition : definitions) {
            // The first definition that binds the type is used; it can match on its primary type
            // or on a secondary type, by exact class.
            if (definition.binds(type)) {
                instance = definition.definition.apply(this, new DefinitionParameterList());
                root.instances.put(type, instance);
                return instance;
            }
        }
        throw new IllegalStateException("No definition found for type '" + type.getName() + "'");
    }

    public void createEagerInstances() {
        for (KoinFactoryBuilder definition : definitions) {
            if (definition.options.createdAtStart) {
                get(definition.primaryType.type);
            }
        }
    }
}
