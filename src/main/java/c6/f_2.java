package c6;

/** The started Koin container, as AdStateHolder keeps it: instances by type. */
public abstract class f_2 {
    public abstract Object get(Class<?> type);
}
