/*
 * Value-style base class that keeps its extras in a LinkedHashMap. Equality, hash code and text
 * are all taken from that map. Two instances with equal maps are therefore equal even when their
 * subclasses differ. toString lists entries in insertion order.
 */
package extras;

import checks.ArgChecks;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            return ArgChecks.areEqual(this.extras, ((CreationExtras) obj).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
