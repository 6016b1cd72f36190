package erasure;

/** Stand-in for the kotlin-reflect type internals (renamed here): erases type parameters to their upper bounds; passed along here, nothing is asked of it. */
public class ProductParamsBuilder {
}
