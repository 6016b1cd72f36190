/*
 * Reacts to billing results for one activity. restartApp relaunches the app from its launcher
 * intent after a result with response code 0. acknowledgePurchases sends an acknowledgement for
 * each purchase in a code-0 result through the shared BillingStore client, passing a new handler
 * on the same activity as the listener.
 */
package app.listeners;

import android.content.Intent;

import app.billing.BillingStore;
import app.billingclient.BillingFlowLauncher;
import app.billingclient.BillingResponse;
import app.billingparams.PurchaseTokenParams;
import checks.ArgChecks;

import com.android.billingclient.api.Purchase;
import com.quarotra.cardmaker.invitemaker.activity.BaseActivity;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdateHandler {
    public final BaseActivity activity;

    public PurchaseUpdateHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public void restartApp(BillingResponse billingResult) {
        if (billingResult.responseCode == 0) {
            BaseActivity baseActivity = this.activity;
            Intent launchIntentForPackage = baseActivity.getPackageManager().getLaunchIntentForPackage(baseActivity.getPackageName());
            // A package with no launcher activity yields null here, so nothing is started.
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(67108864);
                launchIntentForPackage.addFlags(32768);
                baseActivity.startActivity(launchIntentForPackage);
            }
        }
    }

    public void acknowledgePurchases(BillingResponse billingResult, List purchases) {
        // A non-zero code or a null list skips everything; an empty list simply loops zero times.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                ArgChecks.checkNotNull(purchase);
                JSONObject jSONObject = purchase.c;
                // The token is read from the purchase JSON under "token", falling back to the
                // "purchaseToken" entry.
                String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                PurchaseTokenParams params = new PurchaseTokenParams(1);
                params.purchaseToken = token;
                BillingFlowLauncher billingFlowLauncher = BillingStore.billingClient;
                // BillingStore.billingClient must already be set; it is checked again for every
                // purchase.
                ArgChecks.checkNotNull(billingFlowLauncher);
                billingFlowLauncher.acknowledgePurchase(params, new PurchaseUpdateHandler(this.activity));
            }
        }
    }
}
