/*
 * Static bridge so Java code can call Kotlin's compareValues without naming its generated class.
 */
package compare;

/** Kotlin's compareValues: nulls first, then natural order. */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
