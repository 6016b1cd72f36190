/*
 * Mutable holder of public fields that links a class node to its type constructor.
 */
package app.descriptors;

/** A class in a type graph; original is the symbol it was copied from. */
public class ClassSymbol {
    public TypeConstructor typeConstructor;
    public Object original;
}
