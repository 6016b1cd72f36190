package o2;

import com.bumptech.glide.util.Util;

/** Glide's Util under its short name: i = isValidDimensions. */
public final class m_2 {
    private m_2() {
    }

    public static boolean i(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
