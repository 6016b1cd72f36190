package actions;

/** Stand-in for the RxJava internals (not served here): supplies an action. */
public interface ActionFactory {
    ActionNode call();
}
