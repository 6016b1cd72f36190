/*
 * position is copied at construction, so a later move of the tab is not seen by this object.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/** A TabLayout.Tab as TabSelectedCallbacks sees it. */
public final class TabItem {
    public final TabLayout.Tab tab;
    public final int position;

    public TabItem(TabLayout.Tab tab) {
        this.tab = tab;
        this.position = tab.getPosition();
    }
}
