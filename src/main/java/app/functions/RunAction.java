/*
 * Callback with no parameters, run only for its side effects.
 */
package app.functions;

/** An action with no arguments and no result. */
public interface RunAction {
    void run();
}
