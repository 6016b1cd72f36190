/*
 * Holds a qualifier, a registry map from type to definition, a list and a set, together with an
 * active flag. createOptions builds a new DefinitionOptions on each call. indexPrimaryType keys
 * the registry by the definition's primaryType.type.
 */
package app.settings;

import app.qualifier.KoinQualifier;

import app.registry.BeanDefinition;

import java.util.ArrayList;
import java.util.HashSet;

import app.definition.DefinitionOptions;
import app.definition.KoinFactoryBuilder;

public final class SettingsHolder {
    public boolean active;
    public final KoinQualifier koinHolder = BeanDefinition.DEFAULT_QUALIFIER;
    public final java.util.HashMap registry = new java.util.HashMap();
    public final ArrayList items = new ArrayList();
    public final HashSet selectedIds = new HashSet();

    public final DefinitionOptions createOptions() {
        return new DefinitionOptions(4, false, false);
    }

    /** Keeps a definition in this module under its primary type. */
    public final void indexPrimaryType(KoinFactoryBuilder definition) {
        // HashMap.put replaces any earlier entry, so a later definition with the same primary type
        // wins.
        registry.put(definition.primaryType.type, definition);
    }
}
