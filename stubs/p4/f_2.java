package p4;

/** Stand-in for a Play Core review request on its connection: it goes to the review callback, which answers at once. */
public class f_2 implements Runnable {
    public final h_2 connection;
    public final G3.i source;
    public final G3.i errorSource;
    public final o4.d_2 callback;

    public f_2(h_2 connection, G3.i source, G3.i errorSource, o4.d_2 callback) {
        this.connection = connection;
        this.source = source;
        this.errorSource = errorSource;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onReviewInfo();
    }
}
