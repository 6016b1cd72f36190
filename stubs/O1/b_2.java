package O1;

import app.builders.ProductParamsBuilder;

/** Stand-in for Play Billing's ProductDetailsParams: a is the product's details, offerToken the offer bought. */
public class b_2 {
    public final g_2 a;
    public final String offerToken;

    public b_2(ProductParamsBuilder builder) {
        this.a = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
