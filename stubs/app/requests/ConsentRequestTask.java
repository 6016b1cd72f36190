// Stands in for the consent information update request of Google's User Messaging Platform (UMP):
// with no consent service here, the update succeeds at once with consent not required.
package app.requests;

import android.app.Activity;

import app.consent.ConsentCallback;
import app.privacy.ConsentInformationHolder;
import app.task.ActivityCallback;
import app.tasks.ConsentDialogAction;

public final class ConsentRequestTask implements Runnable {
    public final ConsentInformationHolder holder;
    public final Activity activity;
    public final ConsentCallback parameters;
    public final ConsentDialogAction onSuccess;
    public final ActivityCallback onFailure;

    public ConsentRequestTask(ConsentInformationHolder holder, Activity activity, ConsentCallback parameters,
            ConsentDialogAction onSuccess, ActivityCallback onFailure) {
        this.holder = holder;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // Only onSuccess ever runs here, whereas UMP calls the failure listener when its update
        // request fails.
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
