/*
 * Stores contexts keyed by backend name, priority and Base64 extras, and events that point to
 * their context's row id. Dropped events are tallied per log source and reason. runGuarded turns a
 * failure to open or lock the database into GuardException. findContextId matches a context with
 * no extras only against rows whose extras are NULL.
 */
package app.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import app.drops.DropReason;
import app.guard.ActionGuard;
import app.guard.CriticalAction;
import app.guard.GuardException;
import app.runtime.EventContext;
import app.time.Clock;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase datatransport internals (not served here): the SQLite store of events waiting to be sent, per context, with their attempt counts and the
 * tally of events dropped unsent.
 */
public class SqliteEventStore extends SQLiteOpenHelper implements EventStorage, ActionGuard {
    /** Events older than this are dropped by cleanUp(). */
    public static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;
    /** How many events one load returns at most. */
    public static final int LOAD_LIMIT = 200;

    /** Work run inside one store transaction. */
    public interface Transaction {
        Object apply(SQLiteDatabase db);
    }

    private final Clock clock;

    public SqliteEventStore(Context context, Clock clock) {
        super(context, "transport_events.db", null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL,"
                + " num_attempts INTEGER NOT NULL DEFAULT 0, payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public Object runInTransaction(Transaction work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the action in one transaction; a database that can't be opened or locked raises GuardException. */
    @Override
    public Object runGuarded(CriticalAction action) {
        SQLiteDatabase db;
        try {
            db = getDatabase();
            db.beginTransaction();
        } catch (SQLiteException e) {
            throw new GuardException("Could not take the event store's lock", e);
        }
        try {
            Object result = action.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    static String extrasText(EventContext context) {
        return context.extras == null ? null : Base64.encodeToString(context.extras, Base64.NO_WRAP);
    }

    /** The row id of the context, or null when it isn't stored. */
    public static Long findContextId(SQLiteDatabase db, EventContext context) {
        String extras = extrasText(context);
        String priority = String.valueOf(context.priority);
        Cursor c = extras == null
                ? db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL",
                        new String[]{context.backendName, priority})
                : db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                        new String[]{context.backendName, priority, extras});
        try {
            return c.moveToNext() ? c.getLong(0) : null;
        } finally {
            c.close();
        }
    }

    /** The ids of the context's stored events, oldest first, at most LOAD_LIMIT of them. */
    public static List<Long> loadEventIds(SQLiteDatabase db, EventContext context) {
        List<Long> ids = new ArrayList<>();
        Long contextId = findContextId(db, context);
        if (contextId == null) {
            return ids;
        }
        Cursor c = db.rawQuery("SELECT _id FROM events WHERE context_id = ? ORDER BY _id LIMIT ?",
                new String[]{contextId.toString(), String.valueOf(LOAD_LIMIT)});
        try {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        } finally {
            c.close();
        }
        return ids;
    }

    /** The event ids as an SQL list, such as (3, 4, 7). */
    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(((Number) id).longValue());
        }
        return sb.append(')').toString();
    }

    /** Adds count to the tally of the transport's events dropped for the reason. */
    public void recordDropped(int count, DropReason reason, String transport) {
        SQLiteDatabase db = getDatabase();
        String[] key = new String[]{transport, reason.name()};
        Cursor c = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            ContentValues values = new ContentValues();
            if (c.moveToNext()) {
                values.put("events_dropped_count", c.getLong(0) + count);
                db.update("log_event_dropped", values, "log_source = ? AND reason = ?", key);
            } else {
                values.put("log_source", transport);
                values.put("reason", reason.name());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            c.close();
        }
    }

    @Override
    public int cleanUp() {
        // MAX_AGE_MS is 604,800,000 ms, which is seven days. recordDropped gets the same open
        // writable database, so the expired counts per transport and the delete commit together or
        // not at all.
        long oldest = clock.getTime() - MAX_AGE_MS;
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            String[] args = new String[]{String.valueOf(oldest)};
            Cursor c = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
            try {
                while (c.moveToNext()) {
                    recordDropped(c.getInt(0), DropReason.MESSAGE_TOO_OLD, c.getString(1));
                }
            } finally {
                c.close();
            }
            int removed = db.delete("events", "timestamp_ms < ?", args);
            db.setTransactionSuccessful();
            return removed;
        } finally {
            db.endTransaction();
        }
    }
}
