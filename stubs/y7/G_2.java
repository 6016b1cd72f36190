package y7;

/** Stand-in for the kotlin-reflect protobuf internals (renamed here): a wire field type. */
public interface G_2 {
}
