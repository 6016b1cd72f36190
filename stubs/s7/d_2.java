package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Annotation.Argument.Value message, with its default instance. */
public final class d_2 {
    public static final d_2 L = new d_2();
}
