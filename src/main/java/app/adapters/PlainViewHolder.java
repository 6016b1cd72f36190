package app.adapters;

import M0.k0;

import android.view.View;

/**
 * Holds a row view without a binding, as StyleAdapter creates for its card rows.
 */
public final class PlainViewHolder extends k0 {
    public PlainViewHolder( View view) {
        super(view);
    }
}
