package v6;

/**
 * kotlin.Unit for the merged lambda classes that name it n_2: the one value a body returns when it
 * has no result.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
