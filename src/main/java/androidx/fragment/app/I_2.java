package androidx.fragment.app;

/** A fragment's pending activity request: who started it and its request code. */
public final class I_2 {
    public final String w;
    public final int x;

    public I_2(String who, int requestCode) {
        this.w = who;
        this.x = requestCode;
    }
}
