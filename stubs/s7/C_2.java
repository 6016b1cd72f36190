package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Package message, with its default instance. */
public final class C_2 {
    public static final C_2 G = new C_2();
}
