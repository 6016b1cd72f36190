/*
 * Holds at most maxPoolSize released objects; acquire returns null when the pool is empty.
 */
package app.support;

import androidx.core.util.Pools;

/** androidx Pools.SimplePool of plain objects. */
public class SimplePool extends Pools.SimplePool<Object> {
    public SimplePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
