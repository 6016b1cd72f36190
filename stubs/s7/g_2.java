package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Annotation message, with its default instance. */
public final class g_2 {
    public static final g_2 C = new g_2();
}
