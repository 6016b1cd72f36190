package app.scope;

/** A dependency-injection scope. */
public class KoinScope {
}
