package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for Google Play services' call status: a code and its message (no resolution here). */
public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public boolean isSuccess() {
        return statusCode <= 0 && statusCode != -1;
    }
}
