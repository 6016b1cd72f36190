package y7;

import java.util.Collections;

/** Stand-in for the kotlin-reflect protobuf internals (renamed here): makers of generated extensions. */
public final class m_2 {
    private m_2() {
    }

    /** A singular extension. */
    public static l_2 h(Object containingType, Object defaultValue, Object messageDefault, int number, G_2 type, Class singularType) {
        return new l_2(containingType, defaultValue, messageDefault, number, type, singularType, false);
    }

    /** A repeated extension; its default value is the empty list. */
    public static l_2 g(Object containingType, Object messageDefault, int number, G_2 type, Class singularType) {
        return new l_2(containingType, Collections.emptyList(), messageDefault, number, type, singularType, true);
    }
}
