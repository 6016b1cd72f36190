package k2;

/** Glide's SizeReadyCallback under its short name: m = onSizeReady(width, height). */
public interface f_2 {
    void m(int width, int height);
}
