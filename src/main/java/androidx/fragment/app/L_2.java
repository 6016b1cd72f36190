package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Fragment results bookkeeping: the launched requests (C) and the fragments by who (c). */
public class L_2 {
    public final ArrayDeque<I_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static class Store {
        public final Map<String, t_2> active = new HashMap<>();

        public t_2 k(String who) {
            return active.get(who);
        }
    }
}
