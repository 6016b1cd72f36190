/*
 * Inflates the background-grid layout and finds its four required child views, returning them
 * together or failing on the first one that is missing. The caller then reaches the grid, the ad
 * card and its frame through the fields.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.R;

import layouts.ContentBinding;

/** Views of fragment_background_grid: a background grid, a native ad card and the ad-loading overlay. */
public final class FragmentBackgroundBinding {
    public final ConstraintLayout root;
    public final ContentBinding content;
    public final RecyclerView recyclerView;
    public final MaterialCardView cardView;
    public final FrameLayout frame;

    public FragmentBackgroundBinding(ConstraintLayout root, ContentBinding content, RecyclerView recyclerView,
            MaterialCardView cardView, FrameLayout frame) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.frame = frame;
    }

    public static FragmentBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand, so the lookups below run on root and the
        // binding comes out the same either way.
        View root = inflater.inflate(R.layout.fragment_background_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view looked up last, so after a failed lookup it names exactly the
        // missing view in the exception.
        int id = R.id.includeContent;
        ConstraintLayout content = ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.nativeCard;
                MaterialCardView cardView = ViewBindings.findChildViewById(root, id);
                if (cardView != null) {
                    id = R.id.nativeSmall;
                    FrameLayout frame = ViewBindings.findChildViewById(root, id);
                    if (frame != null) {
                        // root is cast to ConstraintLayout, so the layout's top view must be one.
                        // The content view is wrapped in a ContentBinding.
                        return new FragmentBackgroundBinding((ConstraintLayout) root, new ContentBinding(10, content),
                                recyclerView, cardView, frame);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
