/*
 * One pass-through to ViewBindings.findChildViewById; the result is null when no child subtree
 * holds the id.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings.findChildViewById, answering a plain View. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
