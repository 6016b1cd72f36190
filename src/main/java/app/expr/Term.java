package app.expr;

/** A backoff expression. */
public class Term {
}
