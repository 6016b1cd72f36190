package g4;

import com.google.android.material.tabs.TabLayout;

/** A TabLayout.Tab as the short-named listener sees it: b is its position. */
public final class g_2 {
    public final TabLayout.Tab tab;
    public final int b;

    public g_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.b = tab.getPosition();
    }
}
