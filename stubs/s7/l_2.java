package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Constructor message, with its default instance. */
public final class l_2 {
    public static final l_2 E = new l_2();
}
