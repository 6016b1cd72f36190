package g4;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.OnTabSelectedListener under its short names: a unselected, b reselected, c selected.
 */
public interface d_2 extends TabLayout.OnTabSelectedListener {

    void a(g_2 tab);

    void b(g_2 tab);

    void c(g_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        c(new g_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        a(new g_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        b(new g_2(tab));
    }
}
