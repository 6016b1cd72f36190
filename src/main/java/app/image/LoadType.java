/*
 * The declaration order is also the order in which values() and the EnumMap iterate.
 */
package app.image;

/** Which load of a paged list a state belongs to. */
public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
