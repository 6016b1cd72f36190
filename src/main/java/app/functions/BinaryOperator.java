package app.functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's (Any?, Any?) -> Any?, so a body can be launched as a coroutine block. */
public interface BinaryOperator extends Function2<Object, Object, Object> {
}
