/*
 * Maps a node to the supertype classes reached from it, returned as an untyped Iterable.
 */
package app.graph;

/** Gives the neighbours of a node in a class graph. */
public interface NeighborProvider {
    Iterable<?> supertypeClassesOf(Object option);
}
