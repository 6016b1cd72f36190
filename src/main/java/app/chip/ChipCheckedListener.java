package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards only when the chip's E listener is set. If E is null, the event is dropped.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.E;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
