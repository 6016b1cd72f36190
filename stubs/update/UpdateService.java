package update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import core.ServiceLogger;

/**
 * Stand-in for the Play in-app update service: logger logs its steps, connection is its link to
 * the Play Store. There is no Play Store here; the stand-in connection answers each request at once
 * with "no update available".
 */
public class UpdateService {
    /** The link to the Play Store's update service; handler() is the thread its requests run on. */
    public static class Connection {
        /**
         * Requests run on the main looper here, while Play Core's service connection uses its own
         * background HandlerThread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }

    public static final ServiceLogger logger = new ServiceLogger("AppUpdateService");

    public final Context context;
    public final Connection connection = new Connection();

    public UpdateService(Context context) {
        this.context = context;
    }
}
