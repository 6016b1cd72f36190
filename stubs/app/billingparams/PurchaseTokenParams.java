package app.billingparams;

/** Stand-in for Play Billing's acknowledge parameters (AcknowledgePurchaseParams): the purchase token. */
public class PurchaseTokenParams {
    public final int kind;
    /**
     * Unlike AcknowledgePurchaseParams, whose builder throws when no purchase token was set, this
     * stub lets purchaseToken stay null.
     */
    public String purchaseToken;

    public PurchaseTokenParams(int kind) {
        this.kind = kind;
    }
}
