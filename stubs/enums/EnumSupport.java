package enums;

/** Stand-in for the kotlin-reflect type internals (renamed here): the position of an enum constant, for switches over it. */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
