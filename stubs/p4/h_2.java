package p4;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Play Core service connection: a() is the handler its requests run on (the main one here). */
public class h_2 {
    /**
     * Requests run on the main looper here, while Play Core's service connection uses a background
     * HandlerThread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
