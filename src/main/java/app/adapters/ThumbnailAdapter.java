/*
 * Inflates one card per row into a ThumbCardViewHolder. On each bind it launches a
 * SuspendLambdaTask for the row's background item on a main-dispatcher scope and attaches a
 * ClickDispatcher2 that carries this adapter and the item. The row count follows the items list
 * directly.
 */
package app.adapters;

import app.click.ClickDispatcher2;
import app.listeners.SuspendLambdaTask;
import app.models.BackgroundItem;
import app.ui.binding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

/**
 * Shows background items as cards. items must hold BackgroundItem.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final FragmentActivity activity;
    /**
     * activity and container are only stored by this class; none of its own methods read them.
     */
    public final ConstraintLayout container;

    public ThumbnailAdapter(Context context, ArrayList items,  FragmentActivity activity,  ConstraintLayout  container) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses context, not activity; the two are passed to the constructor separately.
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        CardItemBinding binding = CardItemBinding.inflateCard(layoutInflater, parent);
        return new ThumbCardViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns ThumbCardViewHolder.
        ThumbCardViewHolder viewHolder = (ThumbCardViewHolder) holder;

        Object item = this.items.get(position);
        BackgroundItem backgroundItem = (BackgroundItem) item;

        // Each bind starts a fresh load, including when a recycled holder is rebound to another
        // item.
        CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.getMain()), null, new SuspendLambdaTask(backgroundItem, holder, null, 4), 3);

        // Setting the listener on each bind makes a recycled card report the item it currently
        // shows.
        holder.itemView.setOnClickListener(new ClickDispatcher2(this, 12, backgroundItem));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
