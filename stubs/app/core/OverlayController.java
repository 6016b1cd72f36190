package app.core;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK internals (not served here): overlay state. */
public class OverlayController {
    public String overlayId;
    public Object overlayData;
    public boolean open;

    /** No listeners here. */
    public void notifyEvent(String name, Map<String, String> params) {
    }
}
