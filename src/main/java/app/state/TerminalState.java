package app.state;

/** The state after which nothing more is emitted. */
public class TerminalState extends State {
}
