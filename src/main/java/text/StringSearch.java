/*
 * Uses Java's String.indexOf directly; an empty part gives 0.
 */
package text;

/** Kotlin's String.indexOf(string): the first index, or -1. */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(String text, String part) {
        return text.indexOf(part);
    }
}
