/*
 * Builds, during class initialization, an int table indexed by Position ordinal for switch
 * statements to look up.
 */
package app.ads;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$app$ads$AdPosition;

    static {
        // Sized from Position.values(), so the writes to indices 0 and 1 need at least two
        // constants. Each write sits in a try that swallows NoSuchFieldError, which lets class
        // initialization finish.
        int[] positionMap = new int[Position.values().length];
        try {
            positionMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Position top = Position.TOP;
            positionMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] typeMap = new int[BannerType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            AdProviderFactory provider = BannerType.provider;
            typeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            AdProviderFactory provider = BannerType.provider;
            typeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            AdProviderFactory provider = BannerType.provider;
            typeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Indexed by Position ordinal: TOP gives 2, BOTTOM gives 1.
        $SwitchMap$app$ads$AdPosition = positionMap;
    }
}
