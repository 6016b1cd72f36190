package app.state;

/** A state value that a flow compares by identity. */
public class State {
}
