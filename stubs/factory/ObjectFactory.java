package factory;

/** Stand-in for the Glide internals (Glide is served, but these are its inner, unexported types): makes a new object. */
public interface ObjectFactory {
    Object create();
}
