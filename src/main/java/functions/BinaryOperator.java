/*
 * Implementers write apply; the default invoke forwards to it, so Kotlin can call the object as a
 * two-argument function.
 */
package functions;

import kotlin.jvm.functions.Function2;

/**
 * kotlin Function2 with invoke named apply, so a body can be launched as a coroutine block.
 */
public interface BinaryOperator extends Function2<Object, Object, Object> {
    Object apply(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }
}
