package Z7;

/**
 * Kotlin string helpers (StringsKt): f0 = equals with optional ignoreCase, null-safe.
 */
public final class o_2 {
    private o_2() {
    }

    public static boolean f0(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
