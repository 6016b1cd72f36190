/*
 * Both fields are mutable and public, so a pooled entry can be refilled instead of allocated anew.
 */
package app.pool;

/** A reusable key/value entry kept in a pool. */
public final class PooledEntry {
    public Object key;
    public Object value;
}
