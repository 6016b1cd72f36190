package continuations;

import kotlin.coroutines.Continuation;

/**
 * kotlin Continuation, under the name ImageLoadCoroutine uses.
 */
public interface Resumable extends Continuation<Object> {
}
