/*
 * Both fields are public, stay null until the first bind, and are overwritten by RecyclerAdapter
 * on every bind.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.ViewHolder that keeps the adapter that last bound it and the RecyclerView that
 * adapter is attached to.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerAdapter bindingAdapter;
    public RecyclerView ownerRecyclerView;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
