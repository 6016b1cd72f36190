package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the ValueParameter message, with its default instance. */
public final class Z_2 {
    public static final Z_2 H = new Z_2();
}
