package D0;

/** What the first page load asks for: a = how many items. */
public final class L_2 {
    public final int a;

    public L_2(int requestedLoadSize) {
        this.a = requestedLoadSize;
    }
}
