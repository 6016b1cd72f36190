package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * View holder for rows whose binding root is a LinearLayout.
 */
public final class LinearViewHolder extends ViewHolder {
    public final O1_2 binding;

    public LinearViewHolder(O1_2 binding) {
        // The binding root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) binding.x);
        this.binding = binding;
    }
}
