/*
 * Subclasses answer each load through the callback they are given, with a result or an error,
 * rather than by returning a value.
 */
package paging;

/**
 * A data source that loads a list in pages chained by keys: the first page, then the page after
 * (or before) a given key.
 */
public abstract class PageKeyedDataSource {
    public abstract void loadInitial(LoadInitialParams params, LoadInitialCallback callback);

    public abstract void loadAfter(LoadParams params, LoadCallback callback);

    public abstract void loadBefore(LoadParams params, LoadCallback callback);
}
