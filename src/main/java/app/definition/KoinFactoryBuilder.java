/*
 * Holds one definition's types and factory; KoinScope calls binds to pick the definition for a
 * requested class.
 */
package app.definition;

import java.util.Collections;
import java.util.List;

import app.qualifier.KoinQualifier;
import app.types.KTypeReference;
import functions.BinaryOperator;

/** A Koin bean definition: the type it is for, any further types it binds, and how it is made. */
public final class KoinFactoryBuilder {
    public final KoinQualifier qualifier;
    public final KTypeReference primaryType;
    public final BinaryOperator definition;
    public final DefinitionOptions options;
    /**
     * Empty by default, so until it is replaced only primaryType matches; its elements must be
     * KTypeReference.
     */
    public List secondaryTypes = Collections.emptyList();

    public KoinFactoryBuilder(KoinQualifier qualifier, KTypeReference primaryType, BinaryOperator definition,
            DefinitionOptions options) {
        this.qualifier = qualifier;
        this.primaryType = primaryType;
        this.definition = definition;
        this.options = options;
    }

    public boolean binds(Class<?> type) {
        // Types are compared with ==, so only the exact class matches; a subclass or an interface
        // of the bound type does not.
        if (primaryType.type == type) {
            return true;
        }
        for (Object secondary : secondaryTypes) {
            if (((KTypeReference) secondary).type == type) {
                return true;
            }
        }
        return false;
    }
}
