/*
 * DEFAULT and LOADING are shared singletons compared by identity; LOADING is a plain marker object
 * whose toString prints Loading for logs.
 */
package app.image;

/**
 * The states of a paged list's loads: an IdleLoadState, LOADING, or the Throwable a load failed
 * with. DEFAULT is idle with more to load.
 */
public final class LoadStates {
    public static final IdleLoadState DEFAULT = new IdleLoadState(false);
    public static final Object LOADING = new Object() {
        @Override
        public String toString() {
            return "Loading";
        }
    };

    private LoadStates() {
    }
}
