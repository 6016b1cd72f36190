package types;

import attributes.TypeAttributes;
import descriptors.TypeParameterInfo;

/** Stand-in for the kotlin-reflect type internals (renamed here): makes type arguments. */
public final class ProjectionFactory {
    private ProjectionFactory() {
    }

    /** A star projection over the parameter's upper bound. */
    public static TypeProjection fromAttributes(TypeParameterInfo parameter, TypeAttributes attributes) {
        return new TypeProjection(TypeProjection.STAR, parameter.upperBound);
    }
}
