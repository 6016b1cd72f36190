package app.billingclient;

/** Stand-in for Play Billing's call result (BillingResult): responseCode 0 is OK. */
public class BillingResponse {
    /**
     * Play Billing's BillingResult also carries a debug message; this stub keeps only the response
     * code.
     */
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
