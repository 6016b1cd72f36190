package update;

import android.content.Context;

/** Stand-in for Play in-app update's manager (AppUpdateManager): the app's context and the update service. */
public class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.service = new UpdateService(this.context);
    }
}
