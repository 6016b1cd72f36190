package adcore;

import com.google.android.gms.internal.ads.W8;

/** Stand-in for the Mobile Ads SDK internals (not served here): the SDK's settings; with no server here each flag reads its default. */
public final class AdsSettings {
    public static final AdsSettings current = new AdsSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(W8 flag) {
            return flag.defaultValue;
        }
    }
}
