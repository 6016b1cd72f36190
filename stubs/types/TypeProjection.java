package types;

/** Stand-in for the kotlin-reflect type internals (renamed here): a type argument: a type with its projection kind (STAR for a star projection). */
public class TypeProjection {
    public static final int STAR = 0;
    public final int kind;
    public final KotlinType type;

    public TypeProjection(int kind, KotlinType type) {
        this.kind = kind;
        this.type = type;
    }
}
