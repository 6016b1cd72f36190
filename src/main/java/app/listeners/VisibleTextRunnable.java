/*
 * Makes a price label visible and fills it with the price text that BillingStore builds from its
 * product list. It then lets BillingStore set up the plan views for the activity, using the
 * subtitle view and layout. The mode value is stored, but every branch runs the same three steps.
 */
package app.listeners;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.billing.BillingStore;

public final class VisibleTextRunnable implements Runnable {
    /**
     * Any int is accepted; 0, 1, 2 and all other values behave identically.
     */
    public final int mode;
    public final TextView textView;
    public final Activity activity;
    public final TextView subtitleView;
    public final LinearLayout layout;

    public VisibleTextRunnable(TextView textView, Activity activity, TextView subtitleView, LinearLayout layout, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.activity = activity;
        this.subtitleView = subtitleView;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TextView textView = this.textView;
                textView.setVisibility(0);
                // The price text is computed inside run(), so it reflects BillingStore.products at
                // the time the runnable executes, not when it was constructed.
                textView.setText(BillingStore.priceText(BillingStore.products));
                BillingStore.showPlanViews(this.activity, this.subtitleView, this.layout);
                break;
            case 1:
                TextView textView2 = this.textView;
                textView2.setVisibility(0);
                textView2.setText(BillingStore.priceText(BillingStore.products));
                BillingStore.showPlanViews(this.activity, this.subtitleView, this.layout);
                break;
            case 2:
                TextView textView3 = this.textView;
                textView3.setVisibility(0);
                textView3.setText(BillingStore.priceText(BillingStore.products));
                BillingStore.showPlanViews(this.activity, this.subtitleView, this.layout);
                break;
            default:
                TextView textView4 = this.textView;
                textView4.setVisibility(0);
                textView4.setText(BillingStore.priceText(BillingStore.products));
                BillingStore.showPlanViews(this.activity, this.subtitleView, this.layout);
                break;
        }
    }
}
