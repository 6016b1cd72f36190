package app.signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the Mobile Ads SDK internals (not served here): signal collection session. */
public class SignalSession {
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Object monitor;

    /** No SDK core to load. */
    public void initializeWebView() {
    }
}
