package I6;

import kotlin.jvm.functions.Function2;

/**
 * kotlin Function2 with invoke named e.
 */
public interface n_2 extends Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
