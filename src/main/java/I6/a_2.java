package I6;

/** The Kotlin runtime's Function0 under a shortened name: it is kotlin.jvm.functions.Function0. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
