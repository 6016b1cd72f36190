package f3;

/** Stand-in for the Mobile Ads SDK's error of a full-screen ad that failed to show (AdError). */
public class m_2 {
    public final int a;
    public final String b;

    public m_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
