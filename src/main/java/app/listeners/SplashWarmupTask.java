/*
 * Callable that does no work and returns null on every call.
 */
package app.listeners;

import java.util.concurrent.Callable;

public final class SplashWarmupTask implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
