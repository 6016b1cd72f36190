package app.builders;

/** Stand-in for Play Billing's ProductDetailsParams.Builder: the product's details and the chosen offer token. */
public class ProductParamsBuilder {
    public final int kind;
    public final boolean flag;
    public O1.g_2 productDetails;
    public String offerToken;

    public ProductParamsBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
