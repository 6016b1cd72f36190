/*
 * Holds the list screen's views, passed in from outside with no lookups or checks, plus an int
 * tag. Every field is final, so changing any view needs a new binding.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the Unsplash list screen (layout main_unsplash). emptyView is the result text
 * shown when nothing was found. kind is the caller's tag.
 */
public final class MainUnsplashBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    /**
     * Both header buttons are TextViews, which ViewClickListener relies on when it reads a
     * button's text as the search term.
     */
    public final TextView leftButton;
    public final TextView rightButton;
    public final int kind;

    public MainUnsplashBinding(RelativeLayout root, RecyclerView recyclerView, TextView emptyView, ProgressBar progressBar,
            TextView leftButton, TextView rightButton, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.kind = kind;
    }
}
