package y7;

/**
 * Stand-in for the kotlin-reflect protobuf internals (renamed here): a generated extension, a field
 * numbered on a containing message type.
 */
public final class l_2 {
    public final Object containingType;
    public final Object defaultValue;
    public final Object messageDefault;
    public final int number;
    public final G_2 type;
    public final Class singularType;
    public final boolean repeated;

    /**
     * Accepts a null containing type or MESSAGE default, unlike protobuf, which throws for either.
     */
    public l_2(Object containingType, Object defaultValue, Object messageDefault, int number, G_2 type, Class singularType, boolean repeated) {
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.messageDefault = messageDefault;
        this.number = number;
        this.type = type;
        this.singularType = singularType;
        this.repeated = repeated;
    }
}
