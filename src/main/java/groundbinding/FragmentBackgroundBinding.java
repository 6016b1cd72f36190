/*
 * Holds the ground template screen's views, passed in already found: back button, included overlay
 * binding, tab strip and pager. Nothing is checked for null here.
 */
package groundbinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import layouts.ContentBinding;

/** Views of activity_templete_for_ground, found by Templete_For_Ground_Activity. */
public final class FragmentBackgroundBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final ContentBinding contentBinding;
    /**
     * tabLayout and pager are separate fields; linking the tabs to the pager, for instance with
     * setupWithViewPager, is left to the caller.
     */
    public final TabLayout tabLayout;
    public final ViewPager pager;

    public FragmentBackgroundBinding(RelativeLayout root, ImageView backButton, ContentBinding contentBinding,
            TabLayout tabLayout, ViewPager pager) {
        this.root = root;
        this.backButton = backButton;
        this.contentBinding = contentBinding;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
