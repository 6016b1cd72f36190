/*
 * Lists a single feature constant. isSupported returns false for every constant, with no runtime
 * check.
 */
package app.webmessage;

/** WebView support-library features the app asks about. */
public enum FeatureFlag {
    MESSAGE_PAYLOAD;

    /** No WebView provider with the support-library features runs on this host. */
    public boolean isSupported() {
        return false;
    }
}
