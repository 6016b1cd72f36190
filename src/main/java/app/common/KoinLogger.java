/*
 * Logs a message under the "[Koin]" tag when its level's enum position is at or after the
 * configured level's.
 */
package app.common;

import android.util.Log;

import app.logging.LogLevel;

/** Koin's logger; the app sets no level, so nothing is logged (Level.NONE). */
public final class KoinLogger {
    public LogLevel level = LogLevel.NONE;

    public boolean isAt(LogLevel atLevel) {
        return level.compareTo(atLevel) <= 0;
    }

    public void log(LogLevel atLevel, String message) {
        if (isAt(atLevel)) {
            Log.i("[Koin]", message);
        }
    }
}
