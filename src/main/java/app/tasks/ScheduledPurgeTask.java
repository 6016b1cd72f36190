/*
 * Serves two roles, chosen by constructor. Built from a binding, pending events, an event and a
 * delay, execute increments the attempt count of the pending events and drops and records events
 * that reached 16 attempts, counted per transport. It then stores the clock time plus the delay as
 * the event's next request time. Built from a scheduler, task, delay, unit and mode, schedule
 * hands the task to the scheduler's executor, wrapped as a Runnable for mode 1 and as a Callable
 * for any other mode.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.actions.ScheduledCallable;
import app.drops.DropReason;
import app.executors.DelegatingScheduler;
import app.executors.ScheduledRunnable;
import app.executors.ScheduledTaskFactory;
import app.guard.CriticalAction;
import app.handles.FutureHandle;
import app.persistence.EventStorage;
import app.persistence.NextRequestUpdate;
import app.persistence.SqliteEventStore;
import app.runtime.EventContext;
import app.time.Clock;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledPurgeTask implements CriticalAction, ScheduledTaskFactory {
    /**
     * Fields are untyped because each constructor stores different objects in them. unit holds the
     * EventContext for execute or the TimeUnit for schedule, and delay is either an offset added
     * to the clock or the scheduling delay.
     */
    public final int mode;
    public final Object owner;
    public final Object events;
    public final Object unit;
    public final long delay;

    public ScheduledPurgeTask(SpecialItemBinding owner, Iterable events, EventContext event, long delay) {
        this.mode = 0;
        this.owner = owner;
        this.events = events;
        this.unit = event;
        this.delay = delay;
    }

    @Override
    public ScheduledFuture schedule(FutureHandle worker) {
        switch (this.mode) {
            case 1:
                DelegatingScheduler holder = (DelegatingScheduler) this.owner;
                Runnable r = (Runnable) this.events;
                TimeUnit unit = (TimeUnit) this.unit;
                return holder.scheduler.schedule((Runnable) new ScheduledRunnable(holder, r, worker, 1), this.delay, unit);
            default:
                DelegatingScheduler holder2 = (DelegatingScheduler) this.owner;
                Callable callable = (Callable) this.events;
                TimeUnit unit2 = (TimeUnit) this.unit;
                return holder2.scheduler.schedule((Callable) new ScheduledCallable(holder2, callable, worker, 2), this.delay, unit2);
        }
    }

    @Override
    public Object execute() {
        SpecialItemBinding context = (SpecialItemBinding) this.owner;
        Iterable pending = (Iterable) this.events;
        EventContext ev = (EventContext) this.unit;
        EventStorage store = (EventStorage) context.eventStore;
        SqliteEventStore h = (SqliteEventStore) store;
        h.getClass();
        // With no pending ids the increment and purge are skipped, but the next request time is
        // still written.
        if (pending.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqliteEventStore.toIdList(pending);
            SQLiteDatabase db2 = h.getDatabase();
            db2.beginTransaction();
            try {
                SQLiteStatement increment = db2.compileStatement(sql);
                increment.execute();
                // Counting runs after the increment inside the same transaction, so events that
                // have just reached 16 are counted and recorded before the delete removes them.
                String countQuery = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
                Cursor cursor = db2.rawQuery(countQuery, null);
                try {
                    while (cursor.moveToNext()) {
                        int cnt = cursor.getInt(0);
                        String tr = cursor.getString(1);
                        h.recordDropped(cnt, DropReason.MAX_RETRIES_REACHED, tr);
                    }
                } finally {
                    cursor.close();
                }
                SQLiteStatement delete = db2.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
                delete.execute();
                db2.setTransactionSuccessful();
            } finally {
                db2.endTransaction();
            }
        }
        long now = ((Clock) context.clock).getTime();
        // For example, a clock time of 1000 and a delay of 500 store 1500, in the clock's units.
        long nextEpoch = now + this.delay;
        h.runInTransaction(new NextRequestUpdate(nextEpoch, ev));
        return null;
    }

    public ScheduledPurgeTask(DelegatingScheduler holder, Object runnable, long delay, TimeUnit unit, int i) {
        this.mode = i;
        this.owner = holder;
        this.events = runnable;
        this.delay = delay;
        this.unit = unit;
    }
}
