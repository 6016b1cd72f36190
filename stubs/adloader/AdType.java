package adloader;

/** Stand-in for the ad helper library's ad formats. */
public enum AdType {
    NATIVE,
    BANNER
}
