package app.functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's () -> Any?). */
public interface ZeroArgFunction extends Function0<Object> {
}
