package y7;

/** Stand-in for the kotlin-reflect protobuf internals (renamed here): the wire field types used by extensions. */
public enum I_2 implements G_2 {
    /**
     * Only two constants here, unlike protobuf, whose field type enum lists every wire field type.
     */
    INT32,
    MESSAGE
}
