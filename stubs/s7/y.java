package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Function message, with its default instance. */
public final class y {
    public static final y Q = new y();
}
