/*
 * A single-method interface that a lambda can implement; callers must handle a null result.
 */
package app.mapping;

import app.descriptors.ClassSymbol;

/** Maps a class symbol to another form; null when it has none. */
public interface ClassMapper {
    Object mapClass(ClassSymbol symbol);
}
