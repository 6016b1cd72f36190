package app.update;

import android.app.PendingIntent;

/**
 * Stand-in for Play in-app update's answer about this app (AppUpdateInfo): resultCode is the
 * availability (1 none, 2 available), pendingIntent starts the update flow, launched marks it used.
 * The stand-in service always answers "no update available".
 */
public class AppUpdateResult {
    /**
     * Play's UpdateAvailability also has UNKNOWN (0) and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
     * (3), which this stub lacks.
     */
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int resultCode;
    public final PendingIntent pendingIntent;
    public boolean launched;

    public AppUpdateResult(int resultCode, PendingIntent pendingIntent) {
        this.resultCode = resultCode;
        this.pendingIntent = pendingIntent;
    }
}
