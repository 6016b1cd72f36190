package builtins;

import descriptors.TypeParameterInfo;
import java.util.Collections;
import types.KotlinType;

/** Stand-in for the kotlin-reflect type internals (renamed here): the built-in types seen from a declaration. */
public final class BuiltInsProvider {
    private static final BuiltInsProvider BUILT_INS = new BuiltInsProvider();
    private final KotlinType nullableAny = new KotlinType("kotlin.Any?", Collections.emptyList());

    public static BuiltInsProvider forDescriptor(TypeParameterInfo declaration) {
        return BUILT_INS;
    }

    /** The default bound of a type parameter: Any?. */
    public KotlinType defaultBound() {
        return nullableAny;
    }
}
