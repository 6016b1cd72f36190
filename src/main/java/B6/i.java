package B6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import z6.c_2;

/**
 * kotlin SuspendLambda for the merged coroutine bodies, whose create takes and returns z6.c_2 (the
 * body is itself one).
 */
public abstract class i extends SuspendLambda implements c_2 {
    public i(int arity, c_2 completion) {
        super(arity, completion);
    }

    public abstract c_2 create(Object value, c_2 completion);

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof c_2 ? (c_2) completion : new Link(completion));
    }

    /** Hands a kotlinx continuation to a body that takes z6.c_2. */
    private static final class Link implements c_2 {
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
