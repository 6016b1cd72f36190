/*
 * Holds two pieces of fragment-result state: a queue of pending launch records, and a map from a
 * fragment's who key to the active fragment.
 */
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Fragment results bookkeeping: the launched requests and the fragments by who. */
public class FragmentLaunchRecords {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public static class FragmentStore {
        public final Map<String, Fragment> active = new HashMap<>();

        /**
         * Gives null when no active fragment is stored under who.
         */
        public Fragment findActiveFragment(String who) {
            return active.get(who);
        }
    }
}
