package update;

import app.update.AppUpdateResult;
import tasks.UpdateTaskSource;

/**
 * Stand-in for a Play in-app update info request. Built with the service and package it is the
 * request itself, which answers "no update available"; built with the connection it is what the
 * connection's handler runs, handing over to the request.
 */
public class UpdateRequest implements Runnable {
    private final UpdateTaskSource source;
    private final UpdateRequest request;

    public UpdateRequest(UpdateService service, UpdateTaskSource source, String packageName, UpdateTaskSource errorSource) {
        this.source = source;
        this.request = null;
    }

    public UpdateRequest(UpdateService.Connection connection, UpdateTaskSource source, UpdateTaskSource errorSource, UpdateRequest request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            // Answers "no update" without contacting the Play Store, which Play Core asks for the
            // real availability.
            source.setResult(new AppUpdateResult(AppUpdateResult.UPDATE_NOT_AVAILABLE, null));
        }
    }
}
