/*
 * Empty class with no members; BannerType exposes a field of this type.
 */
package app.ads;

public final class AdProviderFactory {
}
