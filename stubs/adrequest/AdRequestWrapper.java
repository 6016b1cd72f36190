package adrequest;

/** Stand-in for the Mobile Ads SDK's AdRequest, built from an AdRequestBuilder. */
public class AdRequestWrapper {
    public final AdRequestBuilder builder;

    public AdRequestWrapper(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
