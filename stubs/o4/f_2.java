package o4;

import android.content.Context;

/**
 * Stand-in for the Play in-app review service: b is the app's package, a its connection to the
 * Play Store. There is no Play Store here; the stand-in connection answers each request at once
 * with review information, and showing the review then completes without a dialog.
 */
public class f_2 {
    public static final N2.D0_2 c = new N2.D0_2("ReviewService");

    public final String b;
    public final p4.h_2 a;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = new p4.h_2();
    }
}
