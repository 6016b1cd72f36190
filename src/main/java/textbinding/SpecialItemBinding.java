/*
 * Holds the views of the template text screen in final fields set once in the constructor, so the
 * screen reaches them without lookups. The ad slots come in top and bottom pairs, each a
 * FrameLayout inside a MaterialCardView field of its own. The tab strip and pager are stored side
 * by side.
 */
package textbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import layouts.ContentBinding;

/** Views of activity_templete_text, found by Templete_Text_Activity. */
public final class SpecialItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout bottomAdFrame;
    public final FrameLayout topAdFrame;
    public final ImageView backButton;
    public final MaterialCardView bottomAdCard;
    public final MaterialCardView topAdCard;
    /**
     * A binding object, not a view, so the views it covers are reached through its own fields.
     */
    public final ContentBinding contentBinding;
    public final TabLayout tabLayout;
    /**
     * Stored next to tabLayout; nothing here links the two.
     */
    public final ViewPager pager;

    public SpecialItemBinding(ConstraintLayout root, FrameLayout bottomAdFrame, FrameLayout topAdFrame,
            ImageView backButton, MaterialCardView bottomAdCard, MaterialCardView topAdCard,
            ContentBinding contentBinding, TabLayout tabLayout, ViewPager pager) {
        this.root = root;
        this.bottomAdFrame = bottomAdFrame;
        this.topAdFrame = topAdFrame;
        this.backButton = backButton;
        this.bottomAdCard = bottomAdCard;
        this.topAdCard = topAdCard;
        this.contentBinding = contentBinding;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
