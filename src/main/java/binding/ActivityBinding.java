/*
 * Holds the background screen's views as final fields, set once by the constructor. The ad overlay
 * is wrapped as a ContentBinding. kind is stored as given, and nothing in this class reads it.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import layouts.ContentBinding;

/**
 * View binding of the background screen (layout 0x7f0d001c): back and add-photo icons, the ad
 * overlay, and the tabs over their pager. kind is the caller's tag.
 */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final ImageView headerIcon;
    public final ImageView actionIcon;
    public final ContentBinding adLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final int kind;

    /**
     * Arguments are stored with no null check, so the caller must pass views it has already found
     * in the inflated layout.
     */
    public ActivityBinding(RelativeLayout root, ImageView headerIcon, ImageView actionIcon, ContentBinding adLayout,
            TabLayout tabLayout, ViewPager viewPager, int kind) {
        this.root = root;
        this.headerIcon = headerIcon;
        this.actionIcon = actionIcon;
        this.adLayout = adLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.kind = kind;
    }
}
