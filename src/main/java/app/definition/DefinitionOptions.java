/*
 * An immutable value set once at construction; KoinScope.createEagerInstances reads createdAtStart
 * to decide which definitions are made up front.
 */
package app.definition;

/** Options of a Koin definition: its kind, whether it is made at start, and whether it may override. */
public final class DefinitionOptions {
    public final int kind;
    public final boolean createdAtStart;
    public final boolean override;

    public DefinitionOptions(int kind, boolean createdAtStart, boolean override) {
        this.kind = kind;
        this.createdAtStart = createdAtStart;
        this.override = override;
    }
}
