package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mobile Ads SDK internals (not served here): ad-quality data by query id. */
public class vw {
    private final Map<String, Object> byQueryId = new HashMap<>();

    /** A builder holding a copy of this message. */
    public tw s() {
        vw copy = new vw();
        copy.byQueryId.putAll(byQueryId);
        return new tw(copy);
    }

    public Map<String, Object> B() {
        return byQueryId;
    }

    /** The map to change while building. */
    public Map<String, Object> E() {
        return byQueryId;
    }
}
