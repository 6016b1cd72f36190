package s7;

/** Stand-in for the kotlin-reflect metadata protobuf internals (renamed here): the Property message, with its default instance. */
public final class G_2 {
    public static final G_2 Q = new G_2();
}
