/*
 * Handles taps on PremiumActivity. The close controls defer to handleIapFlow. The purchase control
 * reads the product cached in the static BillingStore.productDetails and assembles a single
 * product parameter entry with an offer token. It wraps that entry in a flow builder and hands it,
 * with the activity, to BillingStore.launcher. All purchase input comes from BillingStore's static
 * fields, so productDetails must be set before the tap or only the toast appears.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.billing.BillingStore;
import app.builders.ProductParamsBuilder;
import app.collections.ModuleListHolder;
import prefs.AppContextHolder;
import checks.ArgChecks;

import com.quarotra.cardmaker.invitemaker.activity.PremiumActivity;

import java.util.ArrayList;
import java.util.List;
import com.quarotra.cardmaker.invitemaker.activity.AppHelpers;

/**
 * Click handlers for PremiumActivity.
 *
 * <ul>
 *   <li>caseId 0 and 1: log "Premium_cross_click" when {@link AppContextHolder} allows it,
 *       then close the screen.</li>
 *   <li>any other value: start the purchase flow for the product cached in
 *       {@link BillingStore}; shows a toast when no product is loaded.</li>
 * </ul>
 */
public final class PremiumPurchaseClickListener implements View.OnClickListener {
    public final int caseId;
    public final PremiumActivity activity;

    public PremiumPurchaseClickListener(PremiumActivity premiumActivity, int i) {
        this.caseId = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        PremiumActivity premiumActivity = this.activity;
        switch (i) {
            case 0:
                int state = PremiumActivity.initialState;
                // The event is logged only when AppContextHolder reports a connection. handleIapFlow
                // runs either way.
                if (AppContextHolder.getInstance().isConnected()) {
                    AppHelpers.logEvent(premiumActivity, "Premium_cross_click");
                }
                premiumActivity.handleIapFlow();
                return;
            case 1:
                int state2 = PremiumActivity.initialState;
                if (AppContextHolder.getInstance().isConnected()) {
                    AppHelpers.logEvent(premiumActivity, "Premium_cross_click");
                }
                premiumActivity.handleIapFlow();
                return;
            default:
                int state3 = PremiumActivity.initialState;
                // A null productDetails means nothing is cached, and the tap ends at the toast
                // below without any purchase step running.
                O1.g_2 productDetails = BillingStore.productDetails;
                int i2 = 0;
                if (productDetails != null) {
                    ProductParamsBuilder productParamsBuilder = new ProductParamsBuilder(3, false);
                    productParamsBuilder.productDetails = productDetails;
                    // The offer token read through a() is stored first, but it is replaced below
                    // by the token from element 0 of list h, so the later value is the one sent.
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        String str = productDetails.a().b;
                        if (str != null) {
                            productParamsBuilder.offerToken = str;
                        }
                    }
                    List list = productDetails.h;
                    ArgChecks.checkNotNull(list);
                    // Element 0 is taken without a size check, so an empty list throws
                    // IndexOutOfBoundsException here. An empty token stops the flow with
                    // IllegalArgumentException.
                    String offerToken = ((O1.f_2) list.get(0)).a;
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.offerToken = offerToken;
                    // The params list has exactly one entry, built from productParamsBuilder. It
                    // is copied before the checks, and the checked copy is the one passed to the
                    // flow builder.
                    ArrayList paramsList = ModuleListHolder.listOf(new O1.b_2[]{new O1.b_2(productParamsBuilder)});
                    ArrayList<O1.b_2> paramsCopy = new ArrayList<>(paramsList);
                    boolean empty = paramsCopy.isEmpty();
                    if (empty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    for (O1.b_2 params : paramsCopy) {
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                    }
                    C3.i0_2 flowBuilder = new C3.i0_2(0);
                    // w is true only when the JSON object reached through the first entry has a
                    // non-empty "packageName"; optString returns an empty string for a missing
                    // key, which gives false.
                    flowBuilder.w = !empty && !paramsCopy.get(0).a.b.optString("packageName").isEmpty();
                    // TextUtils.isEmpty(null) returns true, so hasOldPurchase is 0 and
                    // noExternalId is true here, and the conflict check below does not throw.
                    int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i2;
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    flowBuilder.x = new D1.b_2(4);
                    flowBuilder.z = new ArrayList<>();
                    flowBuilder.y_2 = com.google.android.gms.internal.play_billing.r_2.w(paramsCopy);
                    O1.a_2 launcher = BillingStore.launcher;
                    ArgChecks.checkNotNull(launcher);
                    launcher.b(premiumActivity, flowBuilder);
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT. The message mentions the connection, but it is
                // shown whenever no product details are cached.
                Toast.makeText(premiumActivity, "Please check your internet connection!", 0).show();
                return;
        }
    }
}
