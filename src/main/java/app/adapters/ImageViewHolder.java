/*
 * Wraps a row binding whose root must be a LinearLayout, casting it to supply RecyclerView's item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

import app.ui.binding.RowBinding;

public final class ImageViewHolder extends ViewHolder {
    public final RowBinding binding;

    public ImageViewHolder( RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
