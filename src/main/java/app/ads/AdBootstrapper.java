package app.ads;

import C3.Z0_2;

import java.util.concurrent.Executors;

import x3.H_2;
import x3.J_2;
import x3.s_2;
import x3.t_2;
import x3.u_2;

public final class AdBootstrapper implements y2.b_2, H_2 {

    /**
     * Only sets interstitialShown; the value read into showing is never used.
     */
    public static void markAdShown() {
        boolean showing = BillingState.isShowingAd;
        BillingState.interstitialShown = true;
    }

    @Override
    public Object get() {
        // Every call creates a new single-thread executor rather than sharing one.
        return new Z0_2(3, Executors.newSingleThreadExecutor());
    }

    @Override
    public Object a() {
        s_2 instance = t_2.b;
        u_2.c(instance);
        return new J_2(instance);
    }

}
