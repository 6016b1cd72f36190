/*
 * Forwards each list update callback to the matching RecyclerView adapter notification, so the
 * adapter animates only the changed ranges instead of rebinding every row.
 */
package handlers;

import androidx.recyclerview.widget.RecyclerView;

import recycler.UpdateCallback;

/** Reports list changes to an adapter as item range notifications. */
public final class CallbackHandler implements UpdateCallback {
    private final RecyclerView.Adapter<?> adapter;

    public CallbackHandler(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // A move covers one item, so notifyItemMoved takes two positions and no count.
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // payload passes through so the adapter can bind a partial change; a null payload means a
        // full rebind.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
