package e0;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AccessibilityNodeInfoCompat under its short names: a = the wrapped node, b = addAction, i = setClassName. */
public final class f_2 {
    public final AccessibilityNodeInfo a;
    private final AccessibilityNodeInfoCompat compat;

    public f_2(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.a = compat.unwrap();
    }

    public void b(AccessibilityNodeInfoCompat.AccessibilityActionCompat action) {
        compat.addAction(action);
    }

    public void i(CharSequence className) {
        compat.setClassName(className);
    }
}
