package O1;

import java.util.List;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's product details (ProductDetails): b is the product JSON, h its
 * subscription offers, a() its one-time offer. The billing stand-in answers no product details,
 * so none is made in the app; a test may build one.
 */
public class g_2 {
    /** A one-time offer; b is its offer token. */
    public static class Offer {
        public final String b;

        public Offer(String offerToken) {
            this.b = offerToken;
        }
    }

    public final JSONObject b;
    public final List<f_2> h;
    private final Offer offer;

    public g_2(JSONObject json, List<f_2> offers, Offer oneTimeOffer) {
        this.b = json;
        this.h = offers;
        this.offer = oneTimeOffer;
    }

    public Offer a() {
        return offer;
    }

    /** The formatted price of the first offer, as the product JSON gives it ("" when absent). */
    public String formattedPrice() {
        return b.optString("formattedPrice", "");
    }

    public String productId() {
        return b.optString("productId", "");
    }
}
