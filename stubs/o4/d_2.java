package o4;

/** Stand-in for the Play in-app review request's callback: it completes the request's task with review information. */
public class d_2 {
    /** What a review request gives back; launching the review with it completes without a dialog. */
    public static final class ReviewInfo {
        public final String packageName;

        ReviewInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    public final f_2 service;
    public final G3.i source;
    public final G3.i errorSource;

    public d_2(f_2 service, G3.i source, G3.i errorSource) {
        this.service = service;
        this.source = source;
        this.errorSource = errorSource;
    }

    public void onReviewInfo() {
        source.setResult(new ReviewInfo(service.b));
    }
}
