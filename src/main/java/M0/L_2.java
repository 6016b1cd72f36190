package M0;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its short names: l creates a holder, k binds one, c counts the items.
 */
public abstract class L_2 extends RecyclerView.Adapter<k0> {

    public abstract k0 l(ViewGroup viewGroup);

    public abstract void k(k0 holder, int position);

    public abstract int c();

    @NonNull
    @Override
    public final k0 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return l(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull k0 holder, int position) {
        k(holder, position);
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    /** notifyDataSetChanged */
    public final void f() {
        notifyDataSetChanged();
    }
}
