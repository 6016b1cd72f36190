/*
 * Single instance; toString returns Kotlin's Unit text, so both print alike.
 */
package lang;

/**
 * kotlin.Unit for the Java lambda classes: the one value a body returns when it has no result.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
