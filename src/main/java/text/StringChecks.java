/*
 * Thin forwards to kotlin.text.StringsKt. matches("ABC", "abc", true) is true and matches("ABC",
 * "abc", false) is false; two nulls match, and one null does not.
 */
package text;

/** kotlin.text look-alikes, delegating to kotlin-stdlib. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether a equals b (both may be null), ignoring case when asked. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    /** Whether s ends with suffix, ignoring case when asked. */
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
