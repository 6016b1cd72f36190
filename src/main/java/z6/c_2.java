package z6;

import kotlin.coroutines.Continuation;

/**
 * kotlin Continuation, under the name the merged coroutine bodies use.
 */
public interface c_2 extends Continuation<Object> {
}
