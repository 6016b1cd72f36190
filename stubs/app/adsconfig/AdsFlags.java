package app.adsconfig;

/** Stand-in for the Mobile Ads SDK internals (not served here): flag registry. */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Registry registry = new Registry();

    /** No flag server: each flag answers the default it carries. */
    public static final class Registry {
        public Object get(Object flag) {
            return flag;
        }
    }
}
