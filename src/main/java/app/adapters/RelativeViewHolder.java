package app.adapters;

import M0.k0;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * View holder for rows whose binding root is a RelativeLayout.
 */
public final class RelativeViewHolder extends k0 {
    public final O1_2 binding;

    public RelativeViewHolder(O1_2 binding) {
        // The binding root must be a RelativeLayout, or this cast throws ClassCastException.
        super((RelativeLayout) binding.x);
        this.binding = binding;
    }
}
