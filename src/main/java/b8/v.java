package b8;

/**
 * The coroutine scope type the merged coroutine bodies name; the scope a running body receives is
 * kotlinx's own, so bodies cast it to kotlinx.coroutines.CoroutineScope.
 */
public interface v extends kotlinx.coroutines.CoroutineScope {
}
