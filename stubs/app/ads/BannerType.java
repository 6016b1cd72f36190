package app.ads;

/** Stand-in for the ad helper library's banner kinds: three sizes, then the collapsible banner (ordinal 3). */
public enum BannerType {
    ADAPTIVE,
    MEDIUM_RECTANGLE,
    LARGE,
    COLLAPSIBLE;

    public static AdProviderFactory provider;
}
