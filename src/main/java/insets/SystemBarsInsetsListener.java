/*
 * Registered as a window insets listener, it turns the system bar insets into padding on the view
 * it is set on.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's root by the system bars, so its content is not drawn under them. */
public final class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // This replaces whatever padding the view had from its layout, on all four sides.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
