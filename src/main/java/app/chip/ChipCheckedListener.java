package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    // The listener checked changes are forwarded to; the chip keeps its own internal one private.
    public CompoundButton.OnCheckedChangeListener internalListener;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards only when internalListener is set. If it is null, the event is dropped.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.internalListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
