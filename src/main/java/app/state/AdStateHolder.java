/*
 * Singleton that holds one mutable static KoinScope slot, initially null.
 */
package app.state;

import app.core.KoinScope;

public final class AdStateHolder {
    public static final AdStateHolder INSTANCE = new AdStateHolder();

    public static KoinScope _adform = null;
}
