/*
 * Holds the search screen's root, result text, progress bar and results list, all passed in
 * already found and final; nothing is checked for null.
 */
package layouts;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the Unsplash search screen (layout search_activity).
 */
public final class SearchActivityBinding {
    public final RelativeLayout root;
    public final TextView resultText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public SearchActivityBinding(RelativeLayout root, TextView resultText, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.resultText = resultText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
