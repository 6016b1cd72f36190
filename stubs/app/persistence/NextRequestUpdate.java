package app.persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.runtime.EventContext;

/** Stand-in for the Firebase datatransport internals (not served here): sets when a context may next send, adding the context if it is new. */
public final class NextRequestUpdate implements SqliteEventStore.Transaction {
    public final long nextRequestMs;
    public final EventContext context;

    public NextRequestUpdate(long nextRequestMs, EventContext context) {
        this.nextRequestMs = nextRequestMs;
        this.context = context;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        Long id = SqliteEventStore.findContextId(db, context);
        if (id != null) {
            db.update("transport_contexts", values, "_id = ?", new String[]{id.toString()});
        } else {
            values.put("backend_name", context.backendName);
            values.put("priority", context.priority);
            values.put("extras", SqliteEventStore.extrasText(context));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
