package pool;

/** Stand-in for the Glide internals (Glide is served, but these are its inner, unexported types): makes a new object for a pool. */
public interface PoolFactory {
    Object create();
}
