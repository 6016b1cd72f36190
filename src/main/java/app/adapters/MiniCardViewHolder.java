/*
 * Holds a card binding and gives its rootCard view to RecyclerView as the row's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.CardItemBinding;

public final class MiniCardViewHolder extends ViewHolder {

    public final CardItemBinding binding;

    public MiniCardViewHolder( CardItemBinding binding) {
        super(binding.rootCard);
        this.binding = binding;
    }
}
