package concurrency;

/**
 * The coroutine scope type ImageLoadCoroutine names.
 */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
