/*
 * Wraps any given view as a RecyclerView row without holding a binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public final class PlainViewHolder extends ViewHolder {
    public PlainViewHolder( View view) {
        super(view);
    }
}
