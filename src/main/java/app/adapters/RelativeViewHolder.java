package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * View holder for rows whose binding root is a RelativeLayout.
 */
public final class RelativeViewHolder extends ViewHolder {
    public final O1_2 binding;

    public RelativeViewHolder(O1_2 binding) {
        // The binding root must be a RelativeLayout, or this cast throws ClassCastException.
        super((RelativeLayout) binding.x);
        this.binding = binding;
    }
}
