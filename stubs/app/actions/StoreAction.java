package app.actions;

import app.guard.CriticalAction;
import app.persistence.EventStorage;

/** Stand-in for the Firebase datatransport internals (not served here): a store chore run under the guard; kind 2 cleans out the events too old to send. */
public class StoreAction implements CriticalAction {
    public final int kind;
    public final EventStorage store;

    public StoreAction(int kind, EventStorage store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object execute() {
        if (kind == 2) {
            return store.cleanUp();
        }
        throw new IllegalArgumentException("Unknown store action " + kind);
    }
}
