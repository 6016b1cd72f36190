/*
 * Accepts only a reply proxy boundary interface, but the inherited field still holds it typed as
 * Object.
 */
package app.webmessage;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The peer made for a reply proxy's boundary interface (DispatchTask kind 10). */
public final class JsReplyProxyAdapter extends JsReplyProxy {
    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        super(boundary);
    }
}
