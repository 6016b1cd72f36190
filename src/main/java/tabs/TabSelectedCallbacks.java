/*
 * Implementers write only the three TabItem overloads. The default TabLayout.Tab methods, which
 * TabLayout calls, wrap the tab and forward it. A new TabItem is made on every call, so two calls
 * for the same tab give distinct objects.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/** TabLayout.OnTabSelectedListener that hands each callback a TabItem. */
public interface TabSelectedCallbacks extends TabLayout.OnTabSelectedListener {

    void onTabSelected(TabItem tab);

    void onTabUnselected(TabItem tab);

    void onTabReselected(TabItem tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabItem(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new TabItem(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new TabItem(tab));
    }
}
