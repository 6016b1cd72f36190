/*
 * Pairs a list screen's CoordinatorLayout root with its RecyclerView; there is no inflate or bind,
 * so callers must find both views and pass them in.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for a screen showing a single list.
 */
public final class ListScreenBinding {
    @NonNull public final CoordinatorLayout  rootView;
    @NonNull public final RecyclerView        recyclerView;

    /**
     * rootLayout is stored as rootView and listView as recyclerView.
     */
    public ListScreenBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull RecyclerView listView) {
        this.rootView = rootLayout;
        this.recyclerView = listView;
}
}
