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

import M0.L_2;
import M0.k0;

/**
 * The editor's frame grid: one image card per BackgroundItem. A tap puts that frame on the card
 * being edited. kind is the caller's tag.
 */
public final class TemplateAdapter extends L_2 {
    public final FragmentActivity context;
    public final ArrayList<BackgroundItem> items;
    public final int kind;

    public TemplateAdapter(FragmentActivity context, ArrayList<BackgroundItem> items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public k0 l(ViewGroup viewGroup) {
        return new MiniCardViewHolder(CardItemBinding.inflateImageCard(LayoutInflater.from(context), viewGroup));
    }

    @Override
    public void k(k0 holder, int position) {
        BackgroundItem item = items.get(position);
        Glide.with(context).load(Uri.parse(item.uri)).into(((MiniCardViewHolder) holder).binding.imageView);
        holder.a.setOnClickListener(new ClickDispatcher2(this, 11, item));
    }

    @Override
    public int c() {
        return items.size();
    }
}
