/*
 * Casts a boundary handler to a support-library type through androidx.webkit's reflection helper.
 */
package app.boundary;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass under the name the app calls. */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object castTo(Class<?> type, Object handler) {
        // A null handler gives null without calling the helper; any other object must be an
        // InvocationHandler or the cast fails.
        return handler == null ? null : BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, (InvocationHandler) handler);
    }
}
