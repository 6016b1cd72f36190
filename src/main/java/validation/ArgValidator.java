/*
 * Both parameters are checked in order, so when both are null the NullPointerException names
 * firstName. checkParameters is the same check under another name.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null checks (Intrinsics.checkNotNullParameter) for two parameters at once.
 */
public final class ArgValidator {
    private ArgValidator() {
    }

    public static void checkBoth(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }

    public static void checkParameters(Object first, String firstName, Object second, String secondName) {
        checkBoth(first, firstName, second, secondName);
    }
}
