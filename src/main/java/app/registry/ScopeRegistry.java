/*
 * The constructor stores a root BeanDefinition under "_root_", so root() returns it unless that
 * entry is later removed or replaced.
 */
package app.registry;

import java.util.HashMap;

/** Koin's scope registry: scope definitions by name, the root one made with it. */
public final class ScopeRegistry {
    public final HashMap<String, BeanDefinition> scopeDefinitions = new HashMap<>();

    public ScopeRegistry() {
        scopeDefinitions.put(BeanDefinition.DEFAULT_QUALIFIER.value, new BeanDefinition());
    }

    public BeanDefinition root() {
        return scopeDefinitions.get(BeanDefinition.DEFAULT_QUALIFIER.value);
    }
}
