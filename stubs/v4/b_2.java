package v4;

/** Stand-in for Google Play services' Tasks helpers: l(e) is a task that has already failed with e. */
public final class b_2 {
    private b_2() {
    }

    public static G3.q_2 l(Exception exception) {
        G3.i source = new G3.i();
        source.setException(exception);
        return source.a;
    }
}
