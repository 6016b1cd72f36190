package app.adapters;

import app.binding.FragmentBackgroundBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for language rows, keeping the binding so bind can reach the dot, flag, name and
 * background views.
 */
public final class ConstraintViewHolder extends ViewHolder {
    public final FragmentBackgroundBinding binding;

    public ConstraintViewHolder(FragmentBackgroundBinding fragmentBackgroundBinding) {
        // The binding root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) fragmentBackgroundBinding.root);
        this.binding = fragmentBackgroundBinding;
    }
}
