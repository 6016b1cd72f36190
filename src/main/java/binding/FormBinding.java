/*
 * Starts with only kind set. Every view field is public, mutable and null until the activity
 * assigns it, so nothing may read a view before that assignment. The top and bottom ad frames each
 * have their own card.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import layouts.ContentBinding;

/**
 * Views of activity_form, filled in by FormActivity. nextButton submits the birthday form and
 * skipButton the wedding form; the selected tab shows one of them.
 */
public final class FormBinding {
    public final int kind;
    public RelativeLayout root;
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    public ImageView backButton;
    public AppCompatButton nextButton;
    public AppCompatButton skipButton;
    public MaterialCardView bottomAdCard;
    public MaterialCardView topAdCard;
    public ContentBinding loadingLayout;
    public TabLayout tabLayout;
    public TextView titleText;
    public ViewPager viewPager;

    /**
     * The constructor fills no view, so each field needs a separate assignment after inflation.
     */
    public FormBinding(int kind) {
        this.kind = kind;
    }
}
