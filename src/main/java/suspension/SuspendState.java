package suspension;

/**
 * kotlin CoroutineSingletons; ImageLoadCoroutine only reads the marker and never suspends.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
