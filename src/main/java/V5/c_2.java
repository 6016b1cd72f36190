package V5;

/**
 * Observer of a work that ends without a value: it is told when the work starts (with the handle
 * to cancel it), completes, or fails.
 */
public interface c_2 {
    void onSubscribe(Y5.b_2 handle);

    void onComplete();

    void onError(Throwable error);
}
