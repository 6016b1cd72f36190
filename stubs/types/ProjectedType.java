package types;

/** Stand-in for the kotlin-reflect type internals (renamed here): a type argument projecting the given type with the given kind. */
public class ProjectedType extends TypeProjection {
    public ProjectedType(int kind, KotlinType type) {
        super(kind, type);
    }
}
