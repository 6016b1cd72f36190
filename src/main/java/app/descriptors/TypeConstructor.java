/*
 * Plain holder; a TypeConstructor and a ClassSymbol can point at each other through classifier and
 * typeConstructor.
 */
package app.descriptors;

import java.util.Collection;

/** The constructor of a type: its supertypes and its classifier. */
public class TypeConstructor {
    public Collection<?> supertypes;
    public ClassSymbol classifier;
}
