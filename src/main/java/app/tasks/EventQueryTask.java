/*
 * Runs one of two event-store queries, picked by mode. Mode 0 answers, inside one transaction,
 * whether any stored event row belongs to the given event's context, and returns a Boolean. Every
 * other mode runs a ConsentDialogAction with code 3 in a store transaction and returns its result
 * as an Iterable.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.guard.CriticalAction;
import app.persistence.EventStorage;
import app.persistence.SqliteEventStore;
import app.runtime.EventContext;

import java.util.Objects;

public final class EventQueryTask implements CriticalAction {
    public final int mode;
    public final SpecialItemBinding owner;
    public final EventContext event;

    public EventQueryTask(SpecialItemBinding owner, EventContext event, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                EventContext event = this.event;
                EventStorage base = (EventStorage) owner.eventStore;
                SqliteEventStore root = (SqliteEventStore) base;
                SQLiteDatabase db = root.getDatabase();
                db.beginTransaction();
                try {
                    // With no context id the result stays FALSE and no events are queried. LIMIT 1
                    // stops the check at the first match, so moveToNext is true exactly when such
                    // a row exists.
                    Long id = SqliteEventStore.findContextId(db, event);
                    Object result = Boolean.FALSE;
                    if (id != null) {
                        SQLiteDatabase db2 = root.getDatabase();
                        String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
                        String[] args = new String[]{id.toString()};
                        Cursor cur = db2.rawQuery(sql, args);
                        try {
                            result = cur.moveToNext();
                        } finally {
                            cur.close();
                        }
                    }
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    // endTransaction runs on every exit. Without setTransactionSuccessful, as when
                    // a query throws, it rolls the work back and the exception passes through.
                    db.endTransaction();
                }
            default:
                SqliteEventStore store = (SqliteEventStore) ((EventStorage) owner.eventStore);
                Objects.requireNonNull(store);
                Object v = store.runInTransaction(new ConsentDialogAction(store, 3, this.event));
                Iterable iterable = (Iterable) v;
                return iterable;
        }
    }
}
