/*
 * Wraps a source, a kind code and a target, and serves as three different callbacks: a consent
 * success hook, an event-store transaction and a task completion listener. None of the methods
 * reads kind. Each one casts source and target to the types its own case expects, so whoever
 * creates an instance must pair the right objects with the callback it registers.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import app.listeners.ConsentFormHandler;
import com.quarotra.cardmaker.invitemaker.activity.SpleshScreenActivity;

/**
 * What runs when a request finishes. Kind 4: the consent information update has succeeded (source
 * the splash screen, target its consent information), so the consent step hands over to
 * ConsentFormHandler, which loads ads. Kind 5: the in-app review request has finished (source the
 * context, target the review manager); with review information it launches the review flow.
 */
public final class ConsentDialogAction implements G3.q_2.Listener, app.persistence.SqliteEventStore.Transaction {
    public final Object source;
    public final int kind;
    public final Object target;

    public ConsentDialogAction(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    /** The consent information update succeeded (kind 4). */
    public void onConsentInfoUpdateSuccess() {
        // Builds a fresh handler from the target and the splash screen on every call and starts it
        // at once.
        new ConsentFormHandler((app.consent.ConsentInfo) target, (SpleshScreenActivity) source).handleConsent();
    }

    /** Kind 3, in a transaction of the event store (source): the ids of the events stored for the context (target). */
    @Override
    public Object apply(android.database.sqlite.SQLiteDatabase db) {
        // Returns whatever loadEventIds reads through the database handle of the running
        // transaction, for the target context.
        return app.persistence.SqliteEventStore.loadEventIds(db, (app.runtime.EventContext) target);
    }

    /** The review request finished (kind 5). */
    @Override
    public void onComplete(G3.q_2 task) {
        // A failed task logs its exception and stops, so no review flow starts.
        if (!task.isSuccessful()) {
            Log.e("ReviewHelper", "review request failed", task.getException());
            return;
        }
        Context context = (Context) source;
        // A successful result whose context is not an Activity is dropped without any log, because
        // launching needs an Activity.
        if (context instanceof Activity) {
            ((o1.c_2) target).launchReviewFlow((Activity) context, task.getResult());
        }
    }
}
