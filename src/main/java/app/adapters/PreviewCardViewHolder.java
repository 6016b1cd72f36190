package app.adapters;

import M0.k0;

import app.ui.binding.CardItemBinding;

public final class PreviewCardViewHolder extends k0 {

    public final CardItemBinding binding;

    public PreviewCardViewHolder( CardItemBinding binding) {
        super(binding.rootCard);
        this.binding = binding;
    }
}
