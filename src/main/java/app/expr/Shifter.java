/*
 * Single-method interface that returns a shift as a long.
 */
package app.expr;

/** Gives the amount a backoff is shifted by. */
public interface Shifter {
    long amount();
}
