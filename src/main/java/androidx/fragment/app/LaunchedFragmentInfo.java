/*
 * An immutable pair whose who is the key that FragmentStore.findActiveFragment looks up to reach
 * the fragment.
 */
package androidx.fragment.app;

/** A fragment's pending activity request: who started it and its request code. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
