/*
 * Wraps one ConstraintLayout given by the caller, with a kind tag; the three view fields always
 * point at that same object, so any of them may be used.
 */
package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the included ad-loading overlay (a ConstraintLayout root); kind is the caller's tag. */
public final class ContentBinding {
    public final int kind;
    public final ConstraintLayout root;
    /** The same root, under the names other callers read. */
    public final ConstraintLayout value;
    public final ConstraintLayout container;

    /**
     * A null root leaves all three fields null.
     */
    public ContentBinding(int kind, ConstraintLayout root) {
        this.kind = kind;
        this.root = root;
        this.value = root;
        this.container = root;
    }
}
