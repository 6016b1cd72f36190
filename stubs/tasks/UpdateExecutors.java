package tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Stand-in for the Play Core task executors: mainThread runs listeners on the main looper. */
public final class UpdateExecutors {
    private UpdateExecutors() {
    }

    public static final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
