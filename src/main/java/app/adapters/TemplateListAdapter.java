package app.adapters;

import app.listeners.SuspendLambdaTask;
import app.models.ProgressHelper;
import app.ui.binding.CardItemBinding;

import M0.L_2;
import M0.k0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import b8.x;

import java.util.ArrayList;

/**
 * Shows templates as cards. items must hold ProgressHelper.
 */
public final class TemplateListAdapter extends L_2 {
    /**
     * Starts false. ResetFlagTask sets it back to false after a preview opens.
     */
    public boolean busy;
    public final ConstraintLayout container;
    public final ArrayList items;

    public final FragmentActivity fragment;

    public TemplateListAdapter( FragmentActivity fragment, ArrayList arrayList,  ConstraintLayout constraintLayout) {
        this.items = arrayList;
        this.fragment = fragment;
        this.busy = false;
        this.container = constraintLayout;
    }

    @Override
    public final k0 l( ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.fragment);
        CardItemBinding binding = CardItemBinding.inflateCard(layoutInflater, viewGroup);
        return new TemplateCardViewHolder(binding);
    }

    @Override
    public final void k( k0 viewHolder, final int position) {
        // The holder must come from l(), or this cast throws.
        TemplateCardViewHolder holder = (TemplateCardViewHolder) viewHolder;

        Object item = items.get(position);
        final ProgressHelper model = (ProgressHelper) item;


        try {
            x.l(x.a(g8.o_2.a), null, new SuspendLambdaTask(model, holder,null, 5), 3);
        } catch (Exception e) {
            // image loading errors are ignored
        }

        // The listener captures the position at bind time, so a shift in items without a rebind
        // leaves it pointing at the old index.
        viewHolder.a.setOnClickListener(new SaveClickListener( this, model, position ));
    }

    @Override
    public final int c() {
        // An empty list shows no cards.
        return this.items.size();
    }

}
