package I6;

/** The Kotlin runtime's Function1 under a shortened name: it is kotlin.jvm.functions.Function1. */
public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
