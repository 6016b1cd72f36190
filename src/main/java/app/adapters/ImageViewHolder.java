package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * View holder for image rows whose binding root is a LinearLayout.
 */
public final class ImageViewHolder extends ViewHolder {
    public final O1_2 binding;

    public ImageViewHolder( O1_2 binding) {
        // The binding root must be a LinearLayout, or this cast throws.
        super((LinearLayout) binding.x);
        this.binding = binding;
    }
}
