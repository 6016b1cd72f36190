package app.functions;

/** A function of no arguments (Kotlin's () -> Any?); I6.a_2 is the same type. */
public interface ZeroArgFunction extends I6.a_2 {
}
