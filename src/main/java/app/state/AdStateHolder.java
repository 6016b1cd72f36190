package app.state;

import c6.f_2;

public final class AdStateHolder {
    public static final AdStateHolder INSTANCE = new AdStateHolder();

    /**
     * Starts null and is public and non-final, so any class may replace it; check for null before
     * use.
     */
    public static f_2 _adform = null;
}
