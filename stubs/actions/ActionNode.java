package actions;

/** Stand-in for the RxJava internals (not served here): an action. */
public interface ActionNode {
    void run();
}
