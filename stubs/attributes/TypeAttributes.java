package attributes;

/** Stand-in for the kotlin-reflect type internals (renamed here): how a type is erased; mode says which bound of a flexible type is used. */
public class TypeAttributes {
    public enum Mode { INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND }

    public final boolean hasMode;
    public final Mode mode;

    public TypeAttributes(Mode mode) {
        this.hasMode = mode != null;
        this.mode = mode;
    }

    /** A copy with the mode of the given ordinal. */
    public TypeAttributes withMode(int ordinal) {
        return new TypeAttributes(Mode.values()[ordinal]);
    }
}
