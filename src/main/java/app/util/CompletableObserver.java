/*
 * Declares the three callbacks of a work that returns no value. Implementers receive the cancel
 * handle through onSubscribe.
 */
package app.util;

/**
 * Observer of a work that ends without a value: it is told when the work starts (with the handle
 * to cancel it), completes, or fails.
 */
public interface CompletableObserver {
    void onSubscribe(Disposable handle);

    void onComplete();

    void onError(Throwable error);
}
