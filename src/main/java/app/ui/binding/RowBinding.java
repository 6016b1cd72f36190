/*
 * Stores a root and a child in untyped fields. imageView is always the same reference as child, so
 * callers can cast either one to the view type.
 */
package app.ui.binding;

/**
 * A two-view row binding: the root view and its child view (also read as imageView); kind tells
 * the row style apart.
 */
public final class RowBinding {
    public final Object root;
    public final Object child;
    public final Object imageView;
    public final int kind;

    public RowBinding(Object root, Object child, int kind, boolean unused) {
        this.root = root;
        this.child = child;
        this.imageView = child;
        this.kind = kind;
    }
}
