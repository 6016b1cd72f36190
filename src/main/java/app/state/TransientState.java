package app.state;

/** A passing state that never equals a settled one. */
public class TransientState extends State {
}
