/*
 * Holds a parameter list that the only constructor fixes as empty, and renders it as text prefixed
 * with DefinitionParameters.
 */
package app.definition;

import java.util.List;


public final class DefinitionParameterList {
    public final List definitionParameters;

    public DefinitionParameterList() {
        this.definitionParameters = java.util.Collections.emptyList();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DefinitionParameters");
        // With the empty list set in the constructor, this appends [] and the result is
        // DefinitionParameters[].
        sb.append(kotlin.collections.CollectionsKt.toList((Iterable) definitionParameters));
        return sb.toString();
    }
}
