package D0;

/**
 * A data source that loads a list in pages chained by keys: the first page, then the page after
 * (or before) a given key.
 */
public abstract class P_2 {
    public abstract void loadInitial(L_2 params, K_2 callback);

    public abstract void loadAfter(M_2 params, J_2 callback);

    public abstract void loadBefore(M_2 params, J_2 callback);
}
