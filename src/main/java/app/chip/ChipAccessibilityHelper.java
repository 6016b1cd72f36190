package app.chip;

import S3.f_2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends i0.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 is its close icon.
    @Override
    public final void l(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.S_3;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 chipDrawable = chip.A;
            // The close icon becomes a virtual view only when c() holds, A exists, q0 is set and D
            // is non-null.
            if (chipDrawable != null && chipDrawable.q0 && chip.D != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void o(int i, e0.f_2 nodeInfo) {
        CharSequence text = "";
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        // Every id except 1 gets an empty description and the fixed S_3 bounds.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription(text);
            accessibilityNodeInfo.setBoundsInParent(Chip.S_3);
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
        // The close icon's bounds come from Chip.a, and its enabled state mirrors the chip.
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        nodeInfo.b(e0.d_2.g);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
        nodeInfo.i(Button.class.getName());
    }

    @Override
    public final void p(int i, boolean focused) {
        Chip chip = this.chip;
        // Only virtual view 1 updates I, but every id re-applies drawable state from I.
        if (i == 1) {
            chip.I = focused;
        }
        f_2 chipDrawable = chip.A;
        boolean pressed = chip.I;
        boolean stateChanged = false;
        if (chipDrawable.r0 != null) {
            stateChanged = chipDrawable.W(pressed ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : f_2.l1);
        }
        if (stateChanged) {
            chip.refreshDrawableState();
        }
    }
}
