/*
 * Keeps the given map itself, so later changes to that map show through.
 */
package app.data;

import java.util.Map;

/** A source of configuration entries. */
public final class MapSource {
    public final Map<Object, Object> entries;

    public MapSource(Map<Object, Object> entries) {
        this.entries = entries;
    }
}
