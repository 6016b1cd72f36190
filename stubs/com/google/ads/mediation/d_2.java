package com.google.ads.mediation;

/**
 * Stand-in for the Mobile Ads SDK's full-screen content callbacks that the app hands over:
 * kind 1 ends an app-open ad of an app.ads.BillingState, kind 2 runs a function when the ad ends.
 * No ad is ever shown here, so only a failed show can reach them.
 */
public class d_2 extends H2.u_2 {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        end();
    }

    @Override
    public void c(f3.m_2 error) {
        end();
    }

    private void end() {
        if (kind == 1) {
            app.ads.BillingState state = (app.ads.BillingState) target;
            state.appOpenAd = null;
            app.ads.BillingState.isShowingAd = false;
        } else {
            ((kotlin.jvm.functions.Function0<?>) target).invoke();
        }
    }
}
