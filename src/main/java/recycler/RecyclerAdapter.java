/*
 * Narrows RecyclerView.Adapter to one view type and records which RecyclerView the adapter is
 * attached to. Every bind goes through the final three-argument onBindViewHolder. It stamps the
 * holder with this adapter and the current RecyclerView, then the subclass's two-argument method
 * fills the holder. Payloads are not passed on, so every bind is a full bind.
 */
package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView.Adapter with one view type: onCreateViewHolder takes only the parent, and each
 * bound holder learns its adapter and RecyclerView.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Null before attachment and after detachment, so holders bound at those times get null. With
     * two RecyclerViews, the last one attached wins, and any detach clears the field.
     */
    private RecyclerView attachedRecyclerView;

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @NonNull
    @Override
    public final RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is dropped, which is why only one view type is supported.
        return onCreateViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindingAdapter = this;
        holder.ownerRecyclerView = attachedRecyclerView;
        onBindViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        attachedRecyclerView = null;
    }
}
