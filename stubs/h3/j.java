package h3;

import com.google.android.gms.common.api.Status;

/** Stand-in for Google Play services' failed-call exception (ApiException): carries the Status. */
public class j extends Exception {
    public final Status status;

    public j(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
