/*
 * Orders objects in one of two ways picked by kind. Kind 0 passes both objects to the
 * CombineOperation held in source and uses its numeric result. Any other kind treats source as a
 * toggle group and ranks two of its buttons by checked state, then pressed state, then child
 * index.
 */
package app.listeners;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonComparator implements Comparator<Object> {
    /**
     * Any value but 0 selects the button ordering, and source must then be a
     * MaterialButtonToggleGroup.
     */
    public final int kind;
    public final Object source;

    public ButtonComparator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                return ((Number) ((CombineOperation) source).apply(first, second)).intValue();
            }
            default: {
                // Checked buttons first, then pressed ones, then by position in the group
                ViewGroup toggleGroup = (MaterialButtonToggleGroup) source;
                MaterialButton buttonA = (MaterialButton) first;
                MaterialButton buttonB = (MaterialButton) second;
                int result = Boolean.valueOf(buttonA.isChecked()).compareTo(Boolean.valueOf(buttonB.isChecked()));
                if (result == 0 && (result = Boolean.valueOf(buttonA.isPressed()).compareTo(Boolean.valueOf(buttonB.isPressed()))) == 0) {
                    // Buttons equal on both flags fall back to indexOfChild, which gives -1 for a
                    // view outside the group, so such a button sorts before every member.
                    result = Integer.compare(toggleGroup.indexOfChild(buttonA), toggleGroup.indexOfChild(buttonB));
                }
                return result;
            }
        }
    }
}
