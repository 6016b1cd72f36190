package D0;

/** What a following page load asks for: the page key and how many items. */
public final class M_2 {
    public final Object key;
    public final int requestedLoadSize;

    public M_2(Object key, int requestedLoadSize) {
        this.key = key;
        this.requestedLoadSize = requestedLoadSize;
    }
}
