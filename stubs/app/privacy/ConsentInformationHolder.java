// Stands in for the internals of Google's User Messaging Platform (UMP): the consent information
// of the app and the executor its update request runs on. The update always succeeds with consent
// not required.
package app.privacy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentInformationHolder {
    private static ConsentInformationHolder instance;

    public final ConsentFactory consentFactory = new ConsentFactory(this);
    /** Runs the request on the main thread (the real library uses a background thread, then posts back). */
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public static synchronized ConsentInformationHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformationHolder();
        }
        return instance;
    }
}
