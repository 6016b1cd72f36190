package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Firebase measurement internals (not served here): the measurement SDK. */
public class j0_2 {
    public final List<Object> e = new ArrayList<>();
    public String a = "FA";
    /** The measurement service; null here, so listeners are queued. */
    public Service h;

    public interface Service {
        void registerOnMeasurementEventListener(i0_2 listener) throws RemoteException;
    }

    /** Queues a task for the service; no service runs here. */
    public void e(Object task) {
    }
}
