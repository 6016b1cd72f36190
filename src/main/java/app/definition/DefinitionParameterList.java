package app.definition;

import java.util.List;

import common.ToolItemBinding;
import w6.k_2;

public final class DefinitionParameterList {
    public final List definitionParameters;

    public DefinitionParameterList() {
        // Every instance holds the same shared list object; nothing here copies it.
        this.definitionParameters = ToolItemBinding.DEFAULT_LIST;
    }

    @Override
    public final String toString() {
        // The prefix is followed directly by the list text, with no separator.
        StringBuilder sb = new StringBuilder("DefinitionParameters");
        sb.append(k_2.o0((Iterable) definitionParameters));
        return sb.toString();
    }
}
