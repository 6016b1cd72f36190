/*
 * Java-callable bridge to Kotlin's addSuppressed, which records suppressed on error.
 */
package errors;

import kotlin.ExceptionsKt;

/** Kotlin's Throwable.addSuppressed. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
