/*
 * Inflates the frame-grid layout and binds its CoordinatorLayout root, the included content layout
 * and the RecyclerView. The included layout's root is wrapped in a ContentBinding, and the lookups
 * stop at the first view that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quarotra.cardmaker.invitemaker.R;

import layouts.ContentBinding;

/**
 * ViewBinding for a list screen with a nested included layout.
 */
public final class ListToolbarBinding {
    @NonNull public final CoordinatorLayout    rootLayout;
    @NonNull public final ContentBinding  toolbarBinding;
    @NonNull public final RecyclerView          listView;

    public ListToolbarBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull ContentBinding toolbarBinding,
            @NonNull RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.listView = listView;
}

    /** Inflates fragment_ground_grid: the frame grid and its ad-loading overlay. */
    @NonNull public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ground_grid, parent, false);
        // Inflating with attach set to false and then adding the view by hand still gives root the
        // parent's layout params. parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so the thrown message names the first view not
        // found: includeContent if it is absent, otherwise recyclerView.
        int id = R.id.includeContent;
        ConstraintLayout content = ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.recyclerView;
            RecyclerView listView = ViewBindings.findChildViewById(root, id);
            if (listView != null) {
                // The root is cast to CoordinatorLayout only after both children are found, so a
                // wrong root class shows up only when the children exist.
                return new ListToolbarBinding((CoordinatorLayout) root, new ContentBinding(10, content), listView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
