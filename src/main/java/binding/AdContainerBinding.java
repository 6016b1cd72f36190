/*
 * Holds exactly one ConstraintLayout, set at construction and never reassigned, and adds no
 * behaviour.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The ad-loading overlay of a form page (a ConstraintLayout that covers the form while an ad shows). */
public final class AdContainerBinding {
    public final ConstraintLayout container;

    public AdContainerBinding(ConstraintLayout container) {
        this.container = container;
    }
}
