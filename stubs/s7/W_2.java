package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the TypeParameter message, with its default instance. */
public final class W_2 {
    public static final W_2 I = new W_2();
}
