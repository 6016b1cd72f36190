package H2;

/** Stand-in for the Mobile Ads SDK's load error (LoadAdError): a code and, in field c, its message. */
public class k_2 {
    public static final int NO_FILL = 3;

    public final int a;
    public final Object c;

    public k_2(int code, String message) {
        this.a = code;
        this.c = message;
    }

    /** The error every load gets here: there is no ad service, so nothing fills the request. */
    public static k_2 noFill() {
        return new k_2(NO_FILL, "No fill.");
    }
}
