package app.listeners;

import com.quarotra.cardmaker.invitemaker.activity.SpleshScreenActivity;

import java.util.concurrent.Callable;

/**
 * Callable whose result is always null.
 */
public final class SplashWarmupTask implements Callable {
    @Override
    public final Object call() {
        int i = SpleshScreenActivity.launchCount;
        return null;
    }
}
