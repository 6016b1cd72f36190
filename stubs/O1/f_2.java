package O1;

/** Stand-in for Play Billing's subscription offer of a product (SubscriptionOfferDetails): a is its offer token. */
public class f_2 {
    public final String a;

    public f_2(String offerToken) {
        this.a = offerToken;
    }
}
