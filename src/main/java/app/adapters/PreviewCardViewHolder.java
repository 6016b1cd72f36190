/*
 * Holds a card binding for ActivityAdapter rows and exposes its rootCard as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.CardItemBinding;

public final class PreviewCardViewHolder extends ViewHolder {

    public final CardItemBinding binding;

    public PreviewCardViewHolder( CardItemBinding binding) {
        super(binding.rootCard);
        this.binding = binding;
    }
}
