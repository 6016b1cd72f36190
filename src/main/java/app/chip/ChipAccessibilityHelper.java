package app.chip;

import com.google.android.material.chip.ChipDrawable;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;
    private static final Rect EMPTY_BOUNDS = new Rect();

    // Focus of the close icon (virtual view 1), kept here: the chip does not expose its own.
    private boolean closeIconFocused;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 is its close icon.
    @Override
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        arrayList.add(0);
        Rect rect = EMPTY_BOUNDS;
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
            // The close icon becomes a virtual view only when the chip has one, its chip drawable exists and
            // shows it (the chip does not tell whether a close-icon click listener is set).
            if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        CharSequence text = "";
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        // Every id except 1 gets an empty description and the fixed empty bounds.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription(text);
            accessibilityNodeInfo.setBoundsInParent(EMPTY_BOUNDS);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence chipText = chip.getText();
            Context context = chip.getContext();
            // An empty or null chip text is passed to the format resource as "", and trim() drops
            // the leftover spaces.
            if (!TextUtils.isEmpty(chipText)) {
                text = chipText;
            }
            accessibilityNodeInfo.setContentDescription(context.getString(2131886375, text).trim());
        }
        // The close icon's bounds come from the chip drawable, and its enabled state mirrors the chip.
        accessibilityNodeInfo.setBoundsInParent(closeIconBounds(chip));
        nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
        nodeInfo.setClassName(Button.class.getName());
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean focused) {
        Chip chip = this.chip;
        // Only virtual view 1 updates closeIconFocused, but every id re-applies drawable state from it.
        if (virtualViewId == 1) {
            closeIconFocused = focused;
        }
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        boolean pressed = closeIconFocused;
        boolean stateChanged = false;
        if (chipDrawable.getCloseIcon() != null) {
            stateChanged = chipDrawable.setCloseIconState(pressed ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : new int[]{android.R.attr.state_enabled});
        }
        if (stateChanged) {
            chip.refreshDrawableState();
        }
    }

    // No hit test: no virtual view is found under a point.
    @Override
    protected final int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    // No virtual view handles an action itself.
    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    // The close icon's touch bounds as the chip drawable gives them; empty when there is no close icon.
    private static Rect closeIconBounds(Chip chip) {
        RectF bounds = new RectF();
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null && chipDrawable.getCloseIcon() != null) {
            chipDrawable.getCloseIconTouchBounds(bounds);
        }
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
