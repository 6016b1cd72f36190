package app.expr;

/** A backoff that is never shifted. */
public class FixedTerm extends Term {
}
