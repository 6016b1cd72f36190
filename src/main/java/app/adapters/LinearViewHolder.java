/*
 * Wraps a row binding whose root must be a LinearLayout and exposes it to RecyclerView as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

import app.ui.binding.RowBinding;

public final class LinearViewHolder extends ViewHolder {
    public final RowBinding binding;

    public LinearViewHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
