/*
 * Wraps a row binding whose root must be a RelativeLayout; StyleAdapter uses it for color swatch
 * rows.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.RelativeLayout;

import app.ui.binding.RowBinding;

public final class RelativeViewHolder extends ViewHolder {
    public final RowBinding binding;

    public RelativeViewHolder(RowBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
