/*
 * Inflates invit_background_main, attaches it by hand if asked, and fails at once with the
 * resource name when the recyclerView container is missing, instead of later when a fragment is
 * placed in it.
 */
package com.quarotra.cardmaker.invitemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarotra.cardmaker.invitemaker.R;

/** Views of invit_background_main: a page whose container R.id.recyclerView takes a child fragment. */
public final class InvitBackgroundMainBinding {
    public final ConstraintLayout root;

    public InvitBackgroundMainBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static InvitBackgroundMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invit_background_main, parent, false);
        // Inflation passed attach false so root is the layout itself, not the parent; a true flag
        // here needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        if (root.findViewById(R.id.recyclerView) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.recyclerView));
        }
        return new InvitBackgroundMainBinding((ConstraintLayout) root);
    }
}
