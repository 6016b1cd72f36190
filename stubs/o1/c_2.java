package o1;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the Play in-app review manager: x is its main-thread handler, w its review service
 * (o4.f_2). launchReviewFlow completes at once without a dialog, as Play does when no review is due.
 */
public class c_2 {
    public Handler x;
    public Object w;

    public G3.q_2 launchReviewFlow(Activity activity, Object reviewInfo) {
        // The activity and reviewInfo are ignored; Play's review manager would start the review
        // screen from the reviewInfo's pending intent.
        G3.i source = new G3.i();
        source.setResult(null);
        return source.a;
    }
}
