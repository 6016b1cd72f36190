package M0;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder; a is its item view.
 */
public abstract class k0 extends RecyclerView.ViewHolder {
    public final View a;

    public k0(@NonNull View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
