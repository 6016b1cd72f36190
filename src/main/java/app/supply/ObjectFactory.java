/*
 * A single-method interface that callers can implement with a lambda.
 */
package app.supply;

/** Builds one object on request. */
public interface ObjectFactory {
    Object buildConfig();
}
