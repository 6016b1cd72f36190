package app.proto;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Version extends BinaryVersion {
    public static final Version latest = new Version(1, 0, 7);

    static {
        // Builds a version with no numbers and discards it.
        new Version();
    }

    /**
     * Callers may pass numbers inline or as an array; the superclass always receives a copy, so
     * later edits to a caller's array never reach it.
     */
    public Version(int... numbers) {
        super(requireNumbers(numbers));
    }

    // Null-checks the argument and hands a defensive copy to the superclass.
    private static final int[] requireNumbers(int[] numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        return Arrays.copyOf(numbers, numbers.length);
    }
}
