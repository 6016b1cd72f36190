package G3;

/** Stand-in for Google Play services' TaskCompletionSource: a is the task that it completes. */
public class i {
    public final q_2 a = new q_2();

    /**
     * A second completion is ignored in this stub, whereas the TaskCompletionSource of Google Play
     * services throws IllegalStateException.
     */
    public void setResult(Object result) {
        a.finish(result, null);
    }

    public void setException(Exception exception) {
        a.finish(null, exception);
    }
}
