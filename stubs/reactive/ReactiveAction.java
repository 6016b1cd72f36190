package reactive;

/** Stand-in for the RxJava internals (not served here): an action to run. */
public interface ReactiveAction {
    /**
     * Cannot throw checked exceptions, unlike RxJava's Action.run.
     */
    void run();
}
