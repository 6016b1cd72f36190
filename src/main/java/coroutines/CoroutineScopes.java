/*
 * Static wrappers so Java classes can build a CoroutineScope and launch a block without Kotlin
 * default arguments.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** CoroutineScope(context) and launch, for the Java coroutine bodies. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none, so the whole scope can be
        // cancelled at once.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * launch with kotlinx's default-argument mask: bit 1 leaves the context empty, bit 2 the start
     * DEFAULT.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Example: mask 1 gives EmptyCoroutineContext whatever context is passed; mask 0 with a
        // null context gives it too; mask 0 with a context uses that context.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}
