/*
 * Keeps the boundary object it was built with in a final, untyped field.
 */
package app.webmessage;

/** The app-side peer of a WebView JavaScript reply proxy. */
public class JsReplyProxy {
    public final Object boundary;

    public JsReplyProxy(Object boundary) {
        this.boundary = boundary;
    }
}
