package A6;

/**
 * kotlin CoroutineSingletons; the merged bodies only read the marker, none of them suspends.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
