package app.adapters;

import M0.k0;

import app.ui.binding.CardItemBinding;

/**
 * Keeps the card binding so a bind can reach the card's child views.
 */
public final class ThumbCardViewHolder extends k0 {

    public final CardItemBinding binding;

    public ThumbCardViewHolder( CardItemBinding binding) {
        super(binding.rootCard);
        this.binding = binding;
    }
}
