package app.adapters;

import app.click.ClickDispatcher2;
import app.listeners.SuspendLambdaTask;
import app.models.BackgroundItem;
import app.ui.binding.CardItemBinding;

import M0.L_2;
import M0.k0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import b8.x;

import java.util.ArrayList;

/**
 * Shows background items as cards. arrayList must hold BackgroundItem.
 */
public final class ThumbnailAdapter extends L_2 {
    public final Context context;
    public final ArrayList arrayList;
    public final FragmentActivity activity;
    public final ConstraintLayout container;

    public ThumbnailAdapter(Context context, ArrayList arrayList,  FragmentActivity fragment,  ConstraintLayout  container) {
        this.context = context;
        this.arrayList = arrayList;
        this.activity = fragment;
        this.container = container;
    }

    @Override
    public final k0 l( ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        CardItemBinding binding = CardItemBinding.inflateCard(layoutInflater, parent);
        return new ThumbCardViewHolder(binding);
    }

    @Override
    public final void k( k0 holder, final int position) {
        ThumbCardViewHolder viewHolder = (ThumbCardViewHolder) holder;

        Object item = this.arrayList.get(position);
        // An element of any other type throws ClassCastException when its row binds.
        BackgroundItem backgroundItem = (BackgroundItem) item;

        x.l(x.a(g8.o_2.a), null, new SuspendLambdaTask(backgroundItem, holder, null, 4), 3);

        // The listener is rebuilt on every bind, so a recycled card reports its current item.
        holder.a.setOnClickListener(new ClickDispatcher2(this, 12, backgroundItem));
    }

    @Override
    public final int c() {
        // An empty list shows no cards.
        return this.arrayList.size();
    }
}
