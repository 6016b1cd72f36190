/*
 * Pairs a base term with a long shift; both are final and fixed at construction.
 */
package app.expr;

/** A backoff moved by a fixed amount. */
public final class ShiftedTerm extends Term {
    public final long shift;
    public final Term base;

    public ShiftedTerm(long shift, Term base) {
        this.shift = shift;
        this.base = base;
    }
}
