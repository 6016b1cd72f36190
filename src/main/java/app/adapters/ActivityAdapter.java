/*
 * Binds a list of CreationItem entries to card rows in a RecyclerView. onCreateViewHolder inflates
 * a card binding and wraps it in a PreviewCardViewHolder. onBindViewHolder reads the item at the
 * position, launches an ImageTaskCoroutine for it on a scope made from Dispatchers.getMain(), and
 * attaches a ClickDispatcher2 that carries the adapter and the item. OpenPreviewTask uses this
 * adapter's context to open a preview of an item's file.
 */
package app.adapters;

import app.click.ClickDispatcher2;
import app.image.ImageTaskCoroutine;
import app.models.CreationItem;
import app.ui.binding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class ActivityAdapter extends RecyclerView.Adapter<ViewHolder> {
    public int tapCount;
    public final Activity activity;
    public final ConstraintLayout container;

    public final Activity context;
    public final ArrayList items;

    public ActivityAdapter( Activity context,  ArrayList items, Activity activity, ConstraintLayout container) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns PreviewCardViewHolder. items
        // must hold CreationItem, or the cast below throws.
        CardItemBinding cardItemBinding = ((PreviewCardViewHolder) viewHolder).binding;
        Object item = this.items.get(i);

        CreationItem creation = (CreationItem) item;

        // A new launch happens on every bind, so a recycled holder that is rebound starts another
        // load for its new item.
        CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.getMain()), null, new ImageTaskCoroutine(this, creation, viewHolder, null, 5), 3);

        // The listener is replaced on each bind, so a click on a recycled row carries the item it
        // now shows, not an earlier one.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher2(this, 8, creation));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        CardItemBinding binding = CardItemBinding.inflateCard(layoutInflater, viewGroup);
        return new PreviewCardViewHolder(binding);
    }
}
