/*
 * Three names for the same androidx lookup, which searches the children of rootView and gives null
 * when none holds the id; only findChildViewById is generic.
 */
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings under the name the bindings call. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // T is inferred from the caller and not checked here, so a view of another type fails with
        // ClassCastException where the result is assigned.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
