/*
 * Takes two Object arguments and returns an Object, with no generic typing.
 */
package app.functions;

/** A two-argument function. */
public interface BiMapper {
    Object apply(Object first, Object second);
}
