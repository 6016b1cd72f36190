/*
 * Lets Java coroutine bodies be written against Resumable while the Kotlin runtime calls create
 * with plain Continuations. The final bridge create converts the argument and forwards to the
 * abstract one, which each subclass implements by copying itself with the new completion.
 */
package coroutines;

import continuations.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin SuspendLambda for bodies whose create takes and returns continuations.Resumable (the body
 * is itself one).
 */
public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    /**
     * arity goes to SuspendLambda unchanged; the two-argument bodies launched as blocks pass 2.
     */
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A completion that is already Resumable passes through; any other is wrapped in Link,
        // which forwards context and results unchanged.
        return create(value, completion instanceof Resumable ? (Resumable) completion : new Link(completion));
    }

    /** Hands a kotlinx continuation to a body that takes Resumable. */
    private static final class Link implements Resumable {
        private final Continuation<Object> delegate;

        Link(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
