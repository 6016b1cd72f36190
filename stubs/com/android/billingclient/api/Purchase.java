package com.android.billingclient.api;

import org.json.JSONObject;

/** Stand-in for Play Billing's purchase: c is its JSON (purchaseToken, productId ...). The billing stand-in reports none. */
public class Purchase {
    public final JSONObject c;

    /**
     * Play Billing's Purchase is built from a JSON string and a signature; this stub takes a
     * parsed JSONObject and no signature.
     */
    public Purchase(JSONObject json) {
        this.c = json;
    }
}
