package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Class message, with its default instance. */
public final class j {
    public static final j f0 = new j();
}
