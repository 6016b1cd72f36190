package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Type message, with its default instance. */
public final class Q_2 {
    public static final Q_2 P = new Q_2();
}
