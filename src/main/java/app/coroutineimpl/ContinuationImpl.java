/*
 * Only forwards arity and completion to SuspendLambda and adds no behaviour of its own.
 */
package app.coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin SuspendLambda under the name the merged coroutine bodies extend; arity counts the receiver. */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
