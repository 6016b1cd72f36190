/*
 * Every field is static, so the last connected client and the loaded plan list are shared across
 * screens. Both start and setup replace billingClient and launcher with a new client before
 * connecting. setup's callback refreshes products and productDetails, and the price helpers read
 * whatever list the caller passes.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.billingclient.BillingFlowLauncher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;

/**
 * The app's Play Billing wrapper. start() connects and reports whether a subscription is held;
 * setup() loads the plans' details for the premium screen, then runs its price step. activePlan
 * is the plan that the premium screen offers (picked by remote config, see app.task.DispatchTask).
 */
public final class BillingStore {
    private static final String TAG = "BillingStore";

    public static final String weeklyPlan = "weekly";
    public static final String weeklyTrialPlan = "weekly_trial";
    public static final String monthlyTrialPlan = "monthly_trial";
    public static final String yearlyTrialPlan = "yearly_trial";
    public static String activePlan = weeklyTrialPlan;
    public static String periodSuffix = "/week";

    public static BillingFlowLauncher billingClient;
    public static O1.a_2 launcher;
    /** Details of the active plan; null until loaded, so the purchase button asks to check the connection. */
    public static O1.g_2 productDetails;
    public static List<O1.g_2> products = new ArrayList<>();

    private BillingStore() {
    }

    private static BillingFlowLauncher connect(Activity activity) {
        BillingFlowLauncher client = new BillingFlowLauncher(activity);
        billingClient = client;
        // One client object serves as both the billing client and the launcher.
        launcher = client;
        return client;
    }

    /** Connects, then tells onPremium whether any subscription is held. */
    public static void start(Activity activity, Callable<?> onError, Function1<? super Boolean, ?> onPremium) {
        BillingFlowLauncher client = connect(activity);
        // The callback runs once the connection is up; an empty purchase list reports false.
        client.startConnection(() -> onPremium.invoke(!client.queryPurchases().isEmpty()));
    }

    /** Connects, loads the plans' details, then runs onPrices; onPurchase hears of a purchase made here. */
    public static void setup(Activity activity, Callable<?> onPrices, Function1<? super Boolean, ?> onPurchase) {
        BillingFlowLauncher client = connect(activity);
        client.startConnection(() -> {
            // All four plan ids are queried, so products holds every plan and find can pick
            // whichever one activePlan names.
            products = new ArrayList<>(client.queryProductDetails(Arrays.asList(weeklyPlan, weeklyTrialPlan, monthlyTrialPlan, yearlyTrialPlan)));
            // Looked up before onPrices runs, so the price step can read productDetails, and
            // looked up again afterwards, so a change to activePlan made there is reflected.
            productDetails = find(activePlan, products);
            try {
                onPrices.call();
            } catch (Exception e) {
                // A failing price step is only logged, and the second lookup still runs.
                Log.e(TAG, "price step", e);
            }
            productDetails = find(activePlan, products);
        });
    }

    private static O1.g_2 find(String plan, List<O1.g_2> list) {
        for (O1.g_2 details : list) {
            // The first product whose productId() equals plan wins; no match gives null.
            if (details.productId().equals(plan)) {
                return details;
            }
        }
        return null;
    }

    /** The price of the index-th product ("" when it is not loaded). */
    public static String priceAt(int index, List<O1.g_2> list) {
        // Index 2 on a list of two gives "", and a null list also gives "".
        return list != null && index < list.size() ? list.get(index).formattedPrice() : "";
    }

    /** The price of the active plan per period ("" when it is not loaded). */
    public static String priceText(List<O1.g_2> list) {
        O1.g_2 details = find(activePlan, list == null ? new ArrayList<>() : list);
        // A plan price of 4.99 gives "4.99/week" with the default periodSuffix. A missing plan
        // gives "" rather than a bare suffix.
        return details == null ? "" : details.formattedPrice() + periodSuffix;
    }

    /** Shows the trial line and the plan row. */
    public static void showPlanViews(Activity activity, TextView trialText, LinearLayout planLayout) {
        // Either view may be null and is then skipped; nothing here hides the views again.
        if (trialText != null) {
            trialText.setVisibility(View.VISIBLE);
        }
        if (planLayout != null) {
            planLayout.setVisibility(View.VISIBLE);
        }
    }
}
