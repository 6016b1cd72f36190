package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the EnumEntry message, with its default instance. */
public final class t_2 {
    public static final t_2 C = new t_2();
}
