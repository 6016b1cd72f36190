package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ContentBinding;

/**
 * ViewBinding for a list screen with a nested included layout.
 */
public final class ListToolbarBinding {
    @NonNull public final CoordinatorLayout    rootLayout;
    /**
     * Binding of the included layout, kept as its own object so its views are reached through it.
     */
    @NonNull public final ContentBinding  toolbarBinding;
    @NonNull public final RecyclerView          listView;

    /**
     * The caller must already have found all three views, since none of them is looked up or
     * checked here.
     */
    public ListToolbarBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull ContentBinding toolbarBinding,
            @NonNull RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.listView = listView;
}
}
