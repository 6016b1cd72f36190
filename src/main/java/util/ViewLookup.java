/*
 * Returns the first match among rootView's children, searching their subtrees but not rootView
 * itself. The result is null when nothing matches or rootView is not a ViewGroup.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings under the name ItemBinding calls. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
