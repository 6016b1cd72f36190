/*
 * Mutable CreationExtras whose map starts as a copy of another instance's entries. Later puts on
 * either map do not show up in the other.
 */
package extras;

import checks.ArgChecks;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        ArgChecks.checkNotNullParameter("initialExtras", creationExtras);
        this.extras.putAll(creationExtras.extras);
    }

    /**
     * The int is not read. The new instance starts from EmptyCreationExtras.INSTANCE's entries.
     */
    public MutableCreationExtras(int unused) {
        this(EmptyCreationExtras.INSTANCE);
    }
}
