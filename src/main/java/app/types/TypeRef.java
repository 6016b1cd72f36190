/*
 * Holds one public mutable type constructor field, null until some caller assigns it.
 */
package app.types;

import app.descriptors.TypeConstructor;

/** A reference to a type. */
public class TypeRef {
    public TypeConstructor typeConstructor;
}
