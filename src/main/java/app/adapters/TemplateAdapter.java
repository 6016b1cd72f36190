/*
 * Fills a grid from the caller's BackgroundItem list. Each item's uri string is loaded with Glide
 * into an image card, and a tap on the card goes to ClickDispatcher2.
 */
package app.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.click.ClickDispatcher2;
import app.models.BackgroundItem;
import app.ui.binding.CardItemBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The editor's frame grid: one image card per BackgroundItem. A tap puts that frame on the card
 * being edited. kind is the caller's tag.
 */
public final class TemplateAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final FragmentActivity context;
    public final ArrayList<BackgroundItem> items;
    public final int kind;

    public TemplateAdapter(FragmentActivity context, ArrayList<BackgroundItem> items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only one view type exists, so every row is a MiniCardViewHolder and the cast in
        // onBindViewHolder holds.
        return new MiniCardViewHolder(CardItemBinding.inflateImageCard(LayoutInflater.from(context), viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BackgroundItem item = items.get(position);
        Glide.with(context).load(Uri.parse(item.uri)).into(((MiniCardViewHolder) holder).binding.imageView);
        // The listener is replaced on every bind, so a recycled row always dispatches the item it
        // now shows.
        holder.itemView.setOnClickListener(new ClickDispatcher2(this, 11, item));
    }

    @Override
    public int getItemCount() {
        // items is the caller's list, held by reference; a change to it shows only after a notify
        // call.
        return items.size();
    }
}
