/*
 * Inflates the crop screen and requires its included overlay, wrapping both roots. A second
 * constructor builds the same binding from an overlay already bound as layouts.ContentBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewFinder;

/**
 * View binding of the crop screen (layout 0x7f0d001e); btnHandle is the included ad overlay.
 */
public final class CropLayoutBinding {
    public final ConstraintLayout root;
    public final Handle btnHandle;

    public CropLayoutBinding(ConstraintLayout root, Handle btnHandle) {
        this.root = root;
        this.btnHandle = btnHandle;
    }

    /** The same binding from the ad overlay's own binding (TaskDispatcher kind 0). */
    public CropLayoutBinding(ConstraintLayout root, layouts.ContentBinding overlay) {
        // Only the overlay's root is kept; its kind tag is dropped.
        this(root, new Handle(overlay.root));
    }

    /** The included ad overlay; handleMain is its root. */
    public static final class Handle {
        public final ConstraintLayout handleMain;

        public Handle(ConstraintLayout handleMain) {
            this.handleMain = handleMain;
        }
    }

    public static CropLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558430, null, false);
        // A null result from the lookup under root throws below, naming the missing resource,
        // instead of failing later with a bare null.
        View handle = ViewFinder.findChildViewById(root, 2131362269);
        if (handle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(2131362269));
        }
        // Both casts require the layout's root and the overlay to be ConstraintLayouts, or a
        // ClassCastException is thrown.
        return new CropLayoutBinding((ConstraintLayout) root, new Handle((ConstraintLayout) handle));
    }
}
