/*
 * Shows ProgressHelper templates as cards. Each card's image loads in a SuspendLambdaTask launched
 * on a main-dispatcher scope, and each card gets a SaveClickListener built with the adapter, the
 * model and the position. The busy flag starts as false. ResetFlagTask, posted by
 * TemplatePreviewTask after the preview opens, sets it back to false.
 */
package app.adapters;

import app.listeners.SuspendLambdaTask;
import app.models.ProgressHelper;
import app.ui.binding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class TemplateListAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Shared with ResetFlagTask, which clears it once TemplatePreviewTask's posted delay has
     * passed.
     */
    public boolean busy;
    public final ConstraintLayout container;
    public final ArrayList items;

    public final FragmentActivity activity;

    public TemplateListAdapter( FragmentActivity activity, ArrayList items,  ConstraintLayout container) {
        this.items = items;
        this.activity = activity;
        this.busy = false;
        this.container = container;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        CardItemBinding binding = CardItemBinding.inflateCard(layoutInflater, viewGroup);
        return new TemplateCardViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, final int position) {
        TemplateCardViewHolder holder = (TemplateCardViewHolder) viewHolder;

        Object item = items.get(position);
        // items must hold ProgressHelper, or this cast throws.
        final ProgressHelper model = (ProgressHelper) item;


        try {
            CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.getMain()), null, new SuspendLambdaTask(model, holder,null, 5), 3);
        } catch (Exception e) {
            // image loading errors are ignored
        }

        // The position given is the one at bind time; if rows move without a rebind, the listener
        // keeps the older index.
        viewHolder.itemView.setOnClickListener(new SaveClickListener( this, model, position ));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
