package e0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AccessibilityActionCompat's standard actions under their short names: g = ACTION_CLICK. */
public final class d_2 {
    public static final AccessibilityNodeInfoCompat.AccessibilityActionCompat g =
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;

    private d_2() {
    }
}
