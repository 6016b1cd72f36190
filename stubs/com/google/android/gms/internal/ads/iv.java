package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mobile Ads SDK internals (not served here): JavaScript session service. */
public class iv {
    public final Map<Object, Object> d = new HashMap<>();

    /** Starts a session under the id. */
    public void a(String sessionId) {
        d.put(sessionId, new dv());
    }
}
