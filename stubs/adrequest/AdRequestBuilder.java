package adrequest;

/** Stand-in for the Mobile Ads SDK's AdRequest.Builder (the int picks the builder's kind; nothing is sent). */
public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
