/*
 * Groups a LinearLayout root with nine TextViews and an int type for one menu item; with no
 * inflate or bind, the caller must find the views and pass them in.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * ViewBinding for a menu option item: a root layout and nine text views.
 */
public final class MenuItemBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView     labelText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText; @NonNull public final TextView valueText; @NonNull public final TextView hintText; @NonNull public final TextView iconText; @NonNull public final TextView badgeText; @NonNull public final TextView statusText; @NonNull public final TextView detailText;
    /**
     * Set only by the constructor, with no range check.
     */
    public final int type;

    public MenuItemBinding(@NonNull LinearLayout root, @NonNull TextView labelText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView hintText, @NonNull TextView iconText, @NonNull TextView badgeText, @NonNull TextView statusText, @NonNull TextView detailText, int type) {
        // Every argument is stored as given; the NonNull annotations are not enforced at runtime,
        // so a null passed here is stored without an error.
        this.root = root; this.titleText = titleText; this.labelText = labelText; this.subtitleText = subtitleText; this.valueText = valueText; this.hintText = hintText; this.iconText = iconText; this.badgeText = badgeText; this.statusText = statusText; this.detailText = detailText; this.type = type;
    }
    /**
     * Returns root for every value of type.
     */
    @NonNull public LinearLayout getRoot() { switch(type){} return root; }
}
