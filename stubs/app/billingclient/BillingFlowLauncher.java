package app.billingclient;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing client. It connects at once and answers unpaid: no purchases and no
 * product details, so the premium check stays in force. Only a test's own call to
 * setPurchasedForTest makes it report a purchase.
 */
public class BillingFlowLauncher extends O1.a_2 {
    private static final List<String> testPurchases = new ArrayList<>();

    /** For tests only: report a purchase of this product from now on (null clears them). */
    public static void setPurchasedForTest(String productId) {
        if (productId == null) {
            testPurchases.clear();
        } else {
            testPurchases.add(productId);
        }
    }

    public final Activity activity;

    public BillingFlowLauncher(Activity activity) {
        this.activity = activity;
    }

    /** Connects; the setup always succeeds here, so onReady runs at once. */
    public void startConnection(Runnable onReady) {
        onReady.run();
    }

    /** The products bought: none, unless a test set one. */
    public List<String> queryPurchases() {
        return Collections.unmodifiableList(new ArrayList<>(testPurchases));
    }

    /** The details of these products: none, since there is no Play Store to ask. */
    public List<O1.g_2> queryProductDetails(List<String> productIds) {
        return Collections.emptyList();
    }

    /** There is never a purchase to acknowledge here, so nothing is sent. */
    public void acknowledgePurchase(Object params, Object listener) {
    }
}
