/*
 * Inflates the template grid layout, finds its list and its included overlay by id, and wraps
 * them, throwing if either is absent. The overlay's root is wrapped in a ContentBinding tagged 10.
 */
package app.templatebindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quarotra.cardmaker.invitemaker.R;

import layouts.ContentBinding;

/** Views of fragment_template_grid: the template card grid and its ad-loading overlay. */
public final class TemplateBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ContentBinding content;

    public TemplateBinding(ConstraintLayout root, RecyclerView recyclerView, ContentBinding content) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.content = content;
    }

    public static TemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still uses parent to build the root's layout params. The
        // root is then added by hand only when asked, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_template_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress, so the exception names the view that is missing: a
        // list that is found with includeContent absent reports includeContent.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = R.id.includeContent;
            ConstraintLayout content = ViewBindings.findChildViewById(root, id);
            if (content != null) {
                // root is cast to ConstraintLayout, so a layout with a different root type throws
                // ClassCastException.
                return new TemplateBinding((ConstraintLayout) root, recyclerView, new ContentBinding(10, content));
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
