package reactive;

/** Stand-in for the RxJava internals (not served here): takes one value. */
public interface ReactiveConsumer {
    /**
     * Cannot throw checked exceptions, unlike RxJava's Consumer.accept.
     */
    void accept(Object value);
}
