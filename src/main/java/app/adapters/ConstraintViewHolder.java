/*
 * Holds a language-row binding and gives its root view to RecyclerView as the row's item view.
 */
package app.adapters;

import app.binding.LanguageRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConstraintViewHolder extends ViewHolder {
    public final LanguageRowBinding binding;

    public ConstraintViewHolder(LanguageRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
