/*
 * Declares one method, dispose, with no return value and no declared exception.
 */
package app.util;

/** The handle of a running work, which can cancel it. */
public interface Disposable {
    void dispose();
}
